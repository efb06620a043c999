/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is looked up once, on the first
 * call, then reused.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
