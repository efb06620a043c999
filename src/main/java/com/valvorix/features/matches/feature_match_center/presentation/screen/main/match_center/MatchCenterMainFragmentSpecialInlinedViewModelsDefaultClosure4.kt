/*
 * Picks the CreationExtras for a view model request, falling back through three sources.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MatchCenterMainFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Explicit extras first, then the owner's defaults, then empty extras.
    override fun invoke(): CreationExtras {
        // ownerDelegate is only read when extrasProducer is null. Example: no producer and an
        // owner lacking HasDefaultViewModelProviderFactory makes the safe cast null, so Empty is
        // returned.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
