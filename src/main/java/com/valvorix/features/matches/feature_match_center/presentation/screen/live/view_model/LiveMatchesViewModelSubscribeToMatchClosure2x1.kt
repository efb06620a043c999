/*
 * Suspend callback bound to one matchId. It first records the id as subscribed in the live matches
 * screen state, then announces it to the rest of the app through the view model's event mediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LiveMatchesViewModelSubscribeToMatchClosure2x1(
    private val syntaxContext: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel,
    private val matchId: String,
) : suspend (Boolean) -> Unit {
    /**
     * The Boolean argument is never read, so any value triggers both the state update and the
     * event.
     */
    override suspend fun invoke(value: Boolean) {
        syntaxContext.reduce {
            model.stateReducer.addSubscribedMatch(
                state = state,
                matchId = matchId,
            )
        }
        // The event goes out only after reduce has returned, so this screen's state already lists
        // the match when it is emitted.
        model.eventMediator.emit(
            DomainEvent(
                type = "subscribed_to_match",
                payload = matchId,
            ),
        )
    }
}
