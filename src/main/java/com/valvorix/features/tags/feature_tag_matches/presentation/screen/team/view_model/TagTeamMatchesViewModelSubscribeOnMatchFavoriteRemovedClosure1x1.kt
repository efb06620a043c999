/*
 * Collects events inside an Orbit intent scope and, for each DomainEvent, reduces the screen state
 * by having the view model's screenStateReducer remove the favorite match that the event payload
 * identifies. Other Event types leave state unchanged.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamMatchesViewModelSubscribeOnMatchFavoriteRemovedClosure1x1(
    private val scope: SimpleSyntax<TagTeamMatchesScreenState, *>,
    private val model: TagTeamMatchesViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        when (value) {
            is DomainEvent -> {
                // Inside reduce, state is the current screen state at the moment of reduction. The
                // payload identity is cast to String, so any non-String identity throws
                // ClassCastException.
                scope.reduce { model.screenStateReducer.removeFavoriteMatch(state, value.payload.identity() as String) }
            }

            else -> Unit
        }
    }
}
