package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Resolves [CreationExtras] for the viewModels delegate by preferring caller-provided extras,
 * then falling back to the default creation extras from the [owner]. */
class TagTournamentMatchesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Order matters: caller-supplied extras win even when the owner has defaults. An owner without
     * a default factory yields CreationExtras.Empty, never null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
