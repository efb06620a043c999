/*
 * Returns the ViewModelStore of an owner that is resolved lazily.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading the Lazy on first invoke resolves the owner; later calls reuse that same owner.
        return ownerDelegate.value.viewModelStore
    }
}
