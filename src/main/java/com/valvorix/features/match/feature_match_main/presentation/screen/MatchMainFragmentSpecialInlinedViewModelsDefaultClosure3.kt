/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is resolved only when the
 * store is first requested.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MatchMainFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }

}
