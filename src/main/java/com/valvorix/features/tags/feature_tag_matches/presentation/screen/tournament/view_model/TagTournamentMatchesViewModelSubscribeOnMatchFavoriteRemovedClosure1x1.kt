/*
 * Flow collector that removes a match from the screen's favorites for each domain event it
 * receives, using the view model's shared reducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.unsafeCast
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelSubscribeOnMatchFavoriteRemovedClosure1x1(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesEvent>,
    private val viewModel: TagTournamentMatchesViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Other Event types pass through without touching state, and the event name is not
        // checked.
        if (value is DomainEvent) {
            intent.reduce {
                // Unlike the added-favorite collector, this one takes the payload itself as the
                // match id, read through unsafeCast as String. The remove-from-favorites closure
                // emits match.matchId as exactly such a payload.
                viewModel.stateReducer.removeFavorite(state, value.payload.unsafeCast<String>())
            }
        }
    }
}
