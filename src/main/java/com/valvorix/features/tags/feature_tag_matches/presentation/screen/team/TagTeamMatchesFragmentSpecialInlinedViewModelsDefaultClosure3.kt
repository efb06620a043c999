/*
 * Supplies a ViewModelStore through a lazily resolved owner, so the owner is created on the first
 * call and then reused.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TagTeamMatchesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
