/*
 * Returns the view model store of the lazily held owner; calling it resolves the Lazy if not yet
 * initialized.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
