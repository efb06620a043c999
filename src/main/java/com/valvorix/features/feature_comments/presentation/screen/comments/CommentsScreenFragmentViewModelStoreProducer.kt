/*
 * Returns the view model store of an owner that is resolved lazily on the first invoke.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class CommentsScreenFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
