/*
 * A no-argument producer that calls the wrapped ownerProducer on each call, so the owner it
 * returns is used at that moment.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import androidx.lifecycle.ViewModelStoreOwner

/* synthetic class */ internal class PostsFeedFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner) :
    Function0<androidx.lifecycle.ViewModelStoreOwner> {
    /**
     * Nothing is cached here; caching, if needed, is left to whoever wraps this in a Lazy.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
