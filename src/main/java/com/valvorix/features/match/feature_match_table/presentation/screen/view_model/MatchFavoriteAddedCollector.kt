/*
 * Updates the match table screen state when a favorite-added event is collected from a flow. Each
 * DomainEvent becomes an Orbit reduce on the given intent, which asks the view model's
 * screenStateReducer to add a favorite for the payload's match id. Events of any other type are
 * dropped without changing state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteAddedCollector(
    private val intent: SimpleSyntax<MatchTableScreenState, Any>,
    private val viewModel: MatchTableViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) = handleEvent(value)

    private suspend fun handleEvent(value: Event) {
        when (value) {
            is DomainEvent -> {
                intent.reduce {
                    with(viewModel.screenStateReducer) {
                        // The payload goes through identity typed as FavoriteMatchData, and only
                        // its matchId reaches addFavorite. Inside reduce, state is the screen
                        // state current at that moment, so the returned state replaces it.
                        addFavorite(state, value.payload.identity<FavoriteMatchData>().matchId)
                    }
                }
            }
            else -> {}
        }
    }
}
