/*
 * Forwards each invoke to the wrapped owner producer, calling it afresh every time; nothing is
 * cached here.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import androidx.lifecycle.ViewModelStoreOwner

class TagTeamTransfersFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
