/*
 * Turns a producer of any value into a ViewModelStoreOwner producer by casting each result.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import androidx.lifecycle.ViewModelStoreOwner

class ProfileSignInFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> Any?): ()-> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // This throws if the producer returns null or a non-owner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
