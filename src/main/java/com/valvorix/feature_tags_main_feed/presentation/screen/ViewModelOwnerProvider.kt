/*
 * Every call delegates to the wrapped producer, so this class adds no caching of its own.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
