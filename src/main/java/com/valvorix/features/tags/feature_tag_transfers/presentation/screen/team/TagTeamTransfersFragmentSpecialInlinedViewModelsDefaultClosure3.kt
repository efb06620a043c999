/*
 * Returns the lazily resolved owner's view-model store; the first invoke forces the Lazy, so the
 * owner producer runs then rather than at construction.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TagTeamTransfersFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
