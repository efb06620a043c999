/*
 * Collects a flow of Events and turns some of them into a season-and-tournament selection on the
 * view model, run in the stored intent context. The event must be a DomainEvent, and its payload
 * must be a String. Any other event, or a domain event with any other payload, is dropped without
 * effect.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MediatorEventCollector(
    private val viewModel: PersonStatisticsViewModel,
    private val intentContext: SimpleSyntax<PersonStatisticsScreenState, Any>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Only domain events carrying a string payload select a season
        if (value is DomainEvent) {
            val payload = value.payload
            if (payload is String) {
                with(viewModel) {
                    // `with(viewModel)` puts the view model's extension on the intent context in
                    // scope, so the call can run against intentContext.
                    intentContext.setSeasonWithTournamentSelected(payload)
                }
            }
        }
    }
}
