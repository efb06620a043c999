/*
 * Collects events and turns each domain event into a state reduction through FavoriteAddedReducer;
 * events of any other type are dropped without touching state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesIntent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteAddedCollector(
    private val intent: SimpleSyntax<ClubMatchesScreenState, ClubMatchesIntent>,
    private val viewModel: ClubMatchesViewModel
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is DomainEvent) {
            // A new reducer is built per event because Orbit's reduce only hands the context to
            // the function, so the event must travel inside the bound reducer instance.
            intent.reduce(FavoriteAddedReducer(viewModel, value)::reduce)
        }
    }
}
