/*
 * Returns the ViewModelStore of an owner held in a kotlin.Lazy, so the owner is produced on the
 * first invoke and reused on later calls.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MatchSquadFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
