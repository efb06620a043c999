/*
 * Returns the ViewModelStore of a lazily resolved owner, which is resolved on first invocation.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
