/*
 * Picks creation extras in priority order: the caller producer's non-null result, then the owner's
 * default extras when the owner has a default factory, else the empty extras.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TagTeamTransfersFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: Function0<CreationExtras?>?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner's
        // extras.
        val factoryExtras = if (extrasProducer != null) extrasProducer() else null
        return factoryExtras
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
