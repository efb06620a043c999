/*
 * Wraps an owner producer and runs it again on each call, without caching the result.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
