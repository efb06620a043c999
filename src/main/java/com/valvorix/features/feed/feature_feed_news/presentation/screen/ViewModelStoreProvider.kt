/*
 * Returns the view model store of the lazily held owner; reading the value resolves the owner on
 * first call, and later calls reuse it.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
