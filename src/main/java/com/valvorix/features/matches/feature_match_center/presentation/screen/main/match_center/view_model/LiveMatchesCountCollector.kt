/*
 * Feeds events from a flow into the match center's Orbit state: each event that is a DomainEvent
 * is wrapped in ReduceLiveMatchesCount together with the view model and applied through the shared
 * SimpleSyntax context, and every other event is ignored.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MatchCenterMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LiveMatchesCountCollector(
    private val context: SimpleSyntax<MatchCenterMainState, *>,
    private val model: MatchCenterMainViewModel,
) : FlowCollector<Event> {

    /**
     * Non-domain events return without touching state, so collection of the flow simply goes on.
     */
    override suspend fun emit(value: Event) {
        (value as? DomainEvent)?.let { domainEvent ->
            context.reduce(
                ReduceLiveMatchesCount(
                    model = model,
                    event = domainEvent,
                )
            )
        }
    }

}
