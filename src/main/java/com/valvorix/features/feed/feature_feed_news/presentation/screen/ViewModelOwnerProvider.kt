/*
 * Narrows the producer's untyped result to a view model store owner; a null or other-typed result
 * makes the cast throw.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
