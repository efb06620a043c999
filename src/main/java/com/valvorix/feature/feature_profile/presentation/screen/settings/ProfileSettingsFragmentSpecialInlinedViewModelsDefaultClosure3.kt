/*
 * Reads the ViewModelStore from a lazily resolved owner; the first call resolves the owner, and
 * later calls reuse that same instance.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileSettingsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
