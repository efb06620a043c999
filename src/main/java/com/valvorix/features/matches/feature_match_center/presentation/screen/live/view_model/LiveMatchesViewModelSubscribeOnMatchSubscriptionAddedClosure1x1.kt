/*
 * Collects events from a flow and, for each DomainEvent, marks the match named by its payload as
 * subscribed in the live matches screen state. It does this through the view model's stateReducer
 * inside an orbit reduce. Events of any other type leave the state unchanged.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LiveMatchesViewModelSubscribeOnMatchSubscriptionAddedClosure1x1(
    private val syntaxContext: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) = handleEvent(event = value)

    private suspend fun handleEvent(event: Event) {
        // The when has a single branch and no else, so a non-DomainEvent simply returns from emit.
        when {
            event is DomainEvent -> {
                syntaxContext.reduce {
                    // identity() maps the payload to the match id. Here state is the current
                    // screen state, and the value returned becomes the new state.
                    model.stateReducer.addSubscribedMatch(
                        state = state,
                        matchId = event.payload.identity(),
                    )
                }
            }
        }
    }
}
