/*
 * Suspend callback bound to one matchId. It removes the id from the subscribed matches in the
 * screen state, then sends an "unsubscribed_to_match" DomainEvent carrying the id through the view
 * model's event mediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LiveMatchesViewModelUnsubscribeFromMatchClosure2x1(
    private val syntaxContext: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel,
    private val matchId: String,
) : suspend (Boolean) -> Unit {
    /**
     * As in the subscribe callback, the Boolean is ignored, so the state change and the event
     * happen for true and false alike.
     */
    override suspend fun invoke(value: Boolean) {
        syntaxContext.reduce {
            model.stateReducer.removeSubscribedMatch(
                state = state,
                matchId = matchId,
            )
        }
        // This type string differs from the subscribe one only in its prefix, and code listening
        // for it must match this exact text.
        model.eventMediator.emit(
            DomainEvent(
                type = "unsubscribed_to_match",
                payload = matchId,
            ),
        )
    }
}
