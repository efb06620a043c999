/*
 * Yields the ViewModelStore of a lazily supplied owner.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileSignInFragmentSpecialInlinedViewModelsDefaultClosure3(val owner: Lazy<ViewModelStoreOwner>): ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call here creates the owner; later calls reuse it.
        return owner.value.viewModelStore
    }
}
