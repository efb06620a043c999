/*
 * Watches a flow of events and reacts to a reselected bottom tab. When a domain event's payload
 * equals the matches tab, it posts a NoOp side effect through the Orbit syntax context it was
 * built with.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectedCollector(
    private val context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Events that are not DomainEvent are ignored, as are domain events for any other tab. The
        // payload is compared by equality, so no cast is needed.
        if (value is DomainEvent && value.payload == BottomTabs.MATCHES) {
            context.postSideEffect(LiveMatchesSideEffect.NoOp)
        }
    }
}
