/*
 * Reads the ViewModelStore through a Lazy owner; the first invoke resolves the owner, and later
 * calls reuse that same one.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Provides the owner's ViewModelStore
class PostFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
