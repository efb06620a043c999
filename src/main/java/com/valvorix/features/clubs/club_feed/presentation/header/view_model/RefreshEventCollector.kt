/*
 * Collects events from a flow and reloads the header teaser for each emission.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshEventCollector(private val viewModel: ClubFeedHeaderViewModel) : FlowCollector<Event> {
    override suspend fun emit(value: Event) = handleRefreshEvent(value)

    suspend fun handleRefreshEvent(event: Event) {
        // The event is never read, so every emission triggers a reload.
        viewModel.loadTeaser()
    }
}
