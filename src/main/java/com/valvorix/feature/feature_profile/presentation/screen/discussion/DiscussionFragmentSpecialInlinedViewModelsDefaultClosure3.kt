/*
 * Reads the ViewModelStore of a lazily resolved owner; the first invoke forces ownerDelegate, and
 * later calls reuse that same owner, as Kotlin's Lazy computes its value only once.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DiscussionFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
