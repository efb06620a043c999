/*
 * Supplies the view model store of an owner held behind a Lazy, looked up at call time.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileSignUpFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first read of value runs the lazy initializer, and later reads reuse that same
        // owner.
        return owner.value.viewModelStore
    }
}
