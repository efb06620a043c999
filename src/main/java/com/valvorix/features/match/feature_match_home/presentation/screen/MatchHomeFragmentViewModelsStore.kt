/*
 * Reads the view model store from a lazily resolved owner, so only the first call forces the owner
 * to resolve.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MatchHomeFragmentViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
