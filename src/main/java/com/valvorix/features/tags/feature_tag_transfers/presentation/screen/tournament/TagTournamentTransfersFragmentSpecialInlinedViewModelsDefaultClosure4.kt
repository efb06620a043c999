/*
 * Chooses the CreationExtras for building a ViewModel, in this order: the caller's producer if one
 * was given, then the owner's default extras, then CreationExtras.Empty.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TagTournamentTransfersFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A given producer always wins; the Lazy owner is resolved only when there is no producer.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
