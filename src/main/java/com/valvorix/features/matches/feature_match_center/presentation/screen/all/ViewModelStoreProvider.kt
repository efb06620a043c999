/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is created on the first invoke
 * and reused on later calls.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
