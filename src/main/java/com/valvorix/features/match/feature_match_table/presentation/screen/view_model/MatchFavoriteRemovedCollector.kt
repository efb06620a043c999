/*
 * Mirrors the favorite-added collector for removals. Each DomainEvent collected from the flow is
 * reduced into the screen state through the view model's screenStateReducer, and any other Event
 * is ignored.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteRemovedCollector(
    private val intent: SimpleSyntax<MatchTableScreenState, Any>,
    private val viewModel: MatchTableViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) = handleEvent(value)

    private suspend fun handleEvent(value: Event) {
        when (value) {
            is DomainEvent -> {
                intent.reduce {
                    with(viewModel.screenStateReducer) {
                        // Here the payload is read through identity as a plain String id, not as a
                        // FavoriteMatchData. That string is passed to removeFavorite together with
                        // the current state.
                        removeFavorite(state, value.payload.identity<String>())
                    }
                }
            }
            else -> {}
        }
    }
}
