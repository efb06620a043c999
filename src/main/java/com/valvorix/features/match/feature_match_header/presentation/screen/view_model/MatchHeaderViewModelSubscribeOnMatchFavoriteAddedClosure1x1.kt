/*
 * Collects events from a favorite-added stream and, for each DomainEvent, reduces the screen state
 * with FavoriteAddedEventReducer through the SimpleSyntax it was built with. Events of any other
 * type are dropped.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchHeaderViewModelSubscribeOnMatchFavoriteAddedClosure1x1(
    private val syntax: SimpleSyntax<MatchHeaderScreenState, *>,
    private val model: MatchHeaderViewModel,
) : FlowCollector<Event> {

    private suspend fun handleEvent(event: Event) {
        // Only the event's type is checked. Its name and match id are not read, so any DomainEvent
        // reaching this flow marks the match as a favorite.
        if (event is DomainEvent) {
            syntax.reduce(FavoriteAddedEventReducer(model))
        }
    }

    override suspend fun emit(value: Event) = handleEvent(value)
}
