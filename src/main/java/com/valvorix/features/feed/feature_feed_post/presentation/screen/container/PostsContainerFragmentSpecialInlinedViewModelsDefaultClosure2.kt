/*
 * Wraps an owner producer and calls it again on every invoke, rather than caching the
 * ViewModelStoreOwner it returns.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import androidx.lifecycle.ViewModelStoreOwner

class PostsContainerFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
