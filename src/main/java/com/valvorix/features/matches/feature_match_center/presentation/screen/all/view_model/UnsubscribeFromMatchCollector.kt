/*
 * Undoes a match subscription on the all-matches screen. Within an Orbit intent it reduces state
 * to drop matchId from the subscribed matches, then emits an "unsubscribed_to_match" DomainEvent
 * carrying matchId.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UnsubscribeFromMatchCollector(
    private val intent: SimpleSyntax<AllMatchesScreenState, *>,
    private val viewModel: AllMatchesViewModel,
    private val matchId: String,
) {
    suspend operator fun invoke(subscribed: Boolean) {
        intent.reduce {
            viewModel.stateReducer.removeSubscribedMatch(
                currentState = state,
                matchId = matchId,
            )
        }
        // The event goes out only after the reduce completes, so listeners see the match already
        // removed from state.
        viewModel.eventMediator.emit(DomainEvent(
            type = "unsubscribed_to_match",
            payload = matchId
        ))
    }
}
