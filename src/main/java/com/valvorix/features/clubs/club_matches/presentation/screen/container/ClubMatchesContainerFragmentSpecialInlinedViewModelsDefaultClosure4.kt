/*
 * Builds CreationExtras by falling back from the caller's producer to the owner's default extras,
 * and then to CreationExtras.Empty.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ClubMatchesContainerFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * ownerLazy is forced only when the producer is absent or returns null; an owner without a
     * default factory yields Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerLazy.value.
            let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
}
