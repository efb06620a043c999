/*
 * Gives the ViewModelStore of the lazily resolved owner, so the owner is looked up only when a
 * store is first needed.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/* synthetic class */ internal class PostsFeedFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading ownerDelegate.value resolves the owner on first access; later calls reuse that
        // same owner and read its current store.
        val viewModelStore = ownerDelegate.value.viewModelStore
        return viewModelStore
    }
}
