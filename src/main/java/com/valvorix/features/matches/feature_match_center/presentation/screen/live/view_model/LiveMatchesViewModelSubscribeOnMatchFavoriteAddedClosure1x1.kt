/*
 * Collects favourite-added events and marks the match as a favourite in screen state. It treats
 * the event payload as FavoriteMatchData, takes its match id, and passes it to the view model's
 * state reducer inside an Orbit reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LiveMatchesViewModelSubscribeOnMatchFavoriteAddedClosure1x1(
    private val context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Only DomainEvent is handled; other Event types fall through the when without effect. The
        // payload must hold FavoriteMatchData here, while the removal collector reads a plain
        // String id.
        when (value) {
            is DomainEvent -> context.reduce { model.stateReducer.addFavoriteMatch(state, value.payload.identity<FavoriteMatchData>().matchId) }
        }
    }
}
