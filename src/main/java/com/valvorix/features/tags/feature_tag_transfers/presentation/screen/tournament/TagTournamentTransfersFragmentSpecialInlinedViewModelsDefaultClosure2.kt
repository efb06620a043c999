/*
 * Wraps an owner-producing function as a function object; each call runs the wrapped producer
 * again, so nothing is cached here.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import androidx.lifecycle.ViewModelStoreOwner

class TagTournamentTransfersFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
