/*
 * Reacts to a flow of events for the tournament matches screen. A DomainEvent sets the filter's
 * calendar tour from its payload through an Orbit reduce and then asks the view model to reload
 * tours. Any other event is ignored.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CalendarTourCollector(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesScreenSideEffect>,
    private val viewModel: TagTournamentMatchesViewModel
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Every DomainEvent is handled the same way, whatever its name. Only its payload is read.
        when (value) {
            is DomainEvent -> {
                intent.reduce {
                    // A payload that is not an Int clears the selected tour
                    state.copy(
                        filtersState = state.filtersState.copy(
                            calendarTourId = value.payload as? Int
                        )
                    )
                }
                // This runs only after the reduce has returned, so the reload starts with the new
                // tour id already in state.
                viewModel.loadInitialTours()
            }

            else -> Unit
        }
    }
}
