/*
 * Collects events from a flow inside an Orbit intent scope. Each DomainEvent becomes a state
 * reduction built from the view model and that event. Any other Event type is dropped without
 * touching state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamMatchesViewModelSubscribeOnMatchFavoriteAddedClosure1x1(
    private val scope: SimpleSyntax<TagTeamMatchesScreenState, *>,
    private val model: TagTeamMatchesViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Only DomainEvent carries what the reducer object needs, so the else branch ignores
        // everything else.
        when (value) {
            is DomainEvent -> scope.reduce(
                TagTeamMatchesViewModelSubscribeOnMatchFavoriteAddedClosure1x1x1x1(model, value)
            )

            else -> Unit
        }
    }
}
