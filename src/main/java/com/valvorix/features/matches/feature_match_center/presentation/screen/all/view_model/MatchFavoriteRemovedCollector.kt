/*
 * Applies a favorite-removed domain event to the all-matches state. It wraps the event in
 * MatchFavoriteRemovedReducer and passes that to Orbit's reduce, which replaces the state with the
 * returned value.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteRemovedCollector(
    private val context: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>,
    private val model: AllMatchesViewModel,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        with(context) {
            // Any DomainEvent is accepted whatever its name. Events of other types pass through
            // and leave the state unchanged.
            if (value is DomainEvent) {
                reduce(MatchFavoriteRemovedReducer(model, value))
            }
        }
    }
}
