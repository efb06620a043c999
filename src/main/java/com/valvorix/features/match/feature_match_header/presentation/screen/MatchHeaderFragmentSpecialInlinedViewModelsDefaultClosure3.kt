/*
 * Supplies the ViewModelStore of an owner held behind a Lazy.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MatchHeaderFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading value resolves the Lazy if it is not yet resolved, so the owner is only looked up
     * once a store is actually requested.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
