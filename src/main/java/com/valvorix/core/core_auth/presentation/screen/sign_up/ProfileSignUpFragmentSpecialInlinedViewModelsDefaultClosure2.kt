/*
 * Calls the wrapped owner producer on every invocation and returns its result, keeping nothing
 * between calls.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import androidx.lifecycle.ViewModelStoreOwner

class ProfileSignUpFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
