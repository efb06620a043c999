/*
 * Shows the sports list through a delegation adapter with two delegates. Both delegates get the
 * selected sport id, and only the second one gets the selection callback.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_core.presentation.adapter.delegates.SportDelegates

internal class SportsAdapter(
    selectedSportId: String,
    changeSelectedSport: (Sport) -> Unit,
    sports: List<Sport>
) : ListDelegationAdapter<List<Sport>>(
    AdapterDelegatesManager(
        SportDelegates.selectedSportDelegate(selectedSportId),
        SportDelegates.sportDelegate(selectedSportId, changeSelectedSport)
    )
) {
    init {
        // Items are set once, before any RecyclerView is attached, so no change notification is
        // needed.
        items = sports
    }
}
