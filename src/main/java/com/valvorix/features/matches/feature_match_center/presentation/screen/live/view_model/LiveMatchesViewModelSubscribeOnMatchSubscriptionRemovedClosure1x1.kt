/*
 * Mirror of the subscription-added collector. Each DomainEvent removes the match named by its
 * payload from the subscribed matches in the screen state through
 * stateReducer.removeSubscribedMatch, and other events are ignored.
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

internal class LiveMatchesViewModelSubscribeOnMatchSubscriptionRemovedClosure1x1(
    private val syntaxContext: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) = handleEvent(value)

    private suspend fun handleEvent(event: Event) {
        when {
            event is DomainEvent -> {
                syntaxContext.reduce {
                    // The reduce block reads the state current when it runs. A removal that
                    // arrives after other updates therefore applies to the latest state, not to a
                    // snapshot taken earlier.
                    model.stateReducer.removeSubscribedMatch(
                        state = state,
                        matchId = event.payload.identity(),
                    )
                }
            }
        }
    }
}
