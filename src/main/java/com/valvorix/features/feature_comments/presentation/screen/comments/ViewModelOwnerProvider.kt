/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner on each call; a result that is not
 * an owner throws ClassCastException at that point.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
