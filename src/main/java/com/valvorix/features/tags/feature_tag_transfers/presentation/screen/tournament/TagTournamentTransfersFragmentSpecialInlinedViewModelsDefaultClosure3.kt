/*
 * Supplies a ViewModelStore from the lazily resolved owner; the first call forces the Lazy, and
 * later calls reuse that same owner's store.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TagTournamentTransfersFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
