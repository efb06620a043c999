/*
 * Supplies the ViewModelStore of a Lazy owner, and owner.value is read only when invoke runs, not
 * at construction.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the [ViewModelStore] of the lazily resolved [owner]. */
class TagTournamentMatchesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The store is looked up again on every call.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
