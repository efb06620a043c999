/*
 * Records a match subscription on the all-matches screen. Inside an Orbit intent it reduces state
 * to add matchId to the subscribed matches, then emits a "subscribed_to_match" DomainEvent
 * carrying matchId.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class SubscribeToMatchCollector(
    private val intent: SimpleSyntax<AllMatchesScreenState, *>,
    private val viewModel: AllMatchesViewModel,
    private val matchId: String,
) {
    suspend operator fun invoke(subscribed: Boolean) {
        // State is reduced before the event is emitted, so listeners react after the screen state
        // already includes the match.
        intent.reduce {
            with(viewModel.stateReducer) { addSubscribedMatch(
                currentState = state,
                matchId = matchId,
            ) }
        }
        viewModel.eventMediator.emit(DomainEvent(
            type = "subscribed_to_match",
            payload = matchId
        ))
    }
}
