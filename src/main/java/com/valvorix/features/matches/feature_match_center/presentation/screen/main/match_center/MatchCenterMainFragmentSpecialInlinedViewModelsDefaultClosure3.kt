/*
 * Reads the view model store from the lazily resolved owner; the first call forces the Lazy to
 * produce that owner.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MatchCenterMainFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
