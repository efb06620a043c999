/*
 * Flow collector that sets the favorite flag to false by reducing with FavoriteRemovedEventReducer
 * whenever a DomainEvent arrives, ignoring all other event types.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchHeaderViewModelSubscribeOnMatchFavoriteRemovedClosure1x1(
    private val syntax: SimpleSyntax<MatchHeaderScreenState, *>,
    private val model: MatchHeaderViewModel,
): FlowCollector<Event> {

    private suspend fun handleEvent(event: Event) {
        // Each DomainEvent reaching this collector clears the flag, whatever its name or match id.
        if (event is DomainEvent) syntax.reduce(FavoriteRemovedEventReducer(model))
    }

    override suspend fun emit(value: Event) = handleEvent(value)

}
