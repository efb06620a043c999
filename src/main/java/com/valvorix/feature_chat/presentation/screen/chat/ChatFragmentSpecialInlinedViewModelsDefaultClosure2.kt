/*
 * Defers to the wrapped producer on every call, so each invocation obtains a ViewModelStoreOwner
 * from it afresh rather than caching one.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import androidx.lifecycle.ViewModelStoreOwner

class ChatFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
