/*
 * Returns the view model store of the lazily resolved owner; reading ownerDelegate.value resolves
 * the owner on first use, and later calls reuse it.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class PostsContainerFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
