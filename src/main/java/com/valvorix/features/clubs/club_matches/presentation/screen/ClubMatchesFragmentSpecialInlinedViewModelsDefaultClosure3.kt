/*
 * Function object that returns the ViewModelStore of the lazily held owner; the first call forces
 * ownerDelegate to initialize.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClubMatchesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
