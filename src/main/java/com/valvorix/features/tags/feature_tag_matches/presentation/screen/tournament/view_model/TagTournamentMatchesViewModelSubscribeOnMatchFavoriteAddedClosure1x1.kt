/*
 * Collects an Event flow and, for each domain event, marks a match as favorite in the screen state
 * through the view model's reducer. Each such event runs its own reduce on the intent it was built
 * with.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.unsafeCast
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelSubscribeOnMatchFavoriteAddedClosure1x1(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesEvent>,
    private val viewModel: TagTournamentMatchesViewModel
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Events that are not DomainEvent are dropped with no state change. The event name is not
        // checked, so any DomainEvent on the flow is handled as an addition.
        if (value is DomainEvent) {
            intent.reduce {
                // Only the matchId of the payload, read through unsafeCast as FavoriteMatchData,
                // reaches addFavorite, together with the state current at reduce time.
                viewModel.stateReducer.addFavorite(
                    state,
                    value.payload.unsafeCast<FavoriteMatchData>().matchId
                )
            }
        }
    }
}
