/*
 * Produces a ViewModelStore on each call by handing the lazily held owner to
 * FragmentViewModelLazyKt.a and reading viewModelStore from its result.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CareerFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = FragmentViewModelLazyKt.a(owner).viewModelStore
}
