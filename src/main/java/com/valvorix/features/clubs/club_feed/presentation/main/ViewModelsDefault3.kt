/*
 * Supplies the ViewModelStore of an owner resolved lazily: the first read of ownerDelegate.value
 * resolves the owner, and later calls reuse that cached owner.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.getViewModelStore()
    }
}
