/*
 * Collects favourite-removed events and removes the match from screen state. It reads the event
 * payload as a String match id and passes it to the view model's state reducer inside an Orbit
 * reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LiveMatchesViewModelSubscribeOnMatchFavoriteRemovedClosure1x1(
    private val context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Values that are not DomainEvent are skipped, since the when has no else branch. A
        // DomainEvent whose payload is not a String id will not fit this read.
        when (value) {
            is DomainEvent -> context.reduce { model.stateReducer.removeFavoriteMatch(state, value.payload.identity<String>()) }
        }
    }
}
