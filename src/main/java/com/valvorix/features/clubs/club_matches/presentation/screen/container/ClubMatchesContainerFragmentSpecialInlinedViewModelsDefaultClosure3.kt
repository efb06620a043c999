/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call forces the Lazy, and
 * later calls reuse that owner.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClubMatchesContainerFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
