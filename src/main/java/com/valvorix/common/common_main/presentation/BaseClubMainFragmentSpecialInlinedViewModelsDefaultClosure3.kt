/*
 * Returns the viewModelStore of the owner obtained through FragmentViewModelLazyKt.a from the lazy
 * delegate. The property is read again on every call.
 */
package com.valvorix.common.common_main.presentation

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BaseClubMainFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return FragmentViewModelLazyKt.a(ownerDelegate).viewModelStore
    }
}
