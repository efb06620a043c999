/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is resolved no earlier than
 * the first invoke call.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class TagTournamentStatisticsFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
