/*
 * Casts the result of the owner producer to ViewModelStoreOwner, throwing ClassCastException if it
 * is not one.
 */
package com.valvorix.common.common_main.presentation

import androidx.lifecycle.ViewModelStoreOwner

class BaseClubMainFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
