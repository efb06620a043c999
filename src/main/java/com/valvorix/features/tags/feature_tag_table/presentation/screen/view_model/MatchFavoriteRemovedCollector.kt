/*
 * Mirrors the add collector for removals. Each DomainEvent emitted into it goes through the view
 * model's stateReducer to drop a favorite match from TableScreenState, and other Event types are
 * ignored.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteRemovedCollector(
    private val syntax: SimpleSyntax<TableScreenState, TableScreenSideEffect>,
    private val model: TableViewModel,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: Event) {
        if (event !is DomainEvent) {
            return
        }
        syntax.reduce {
            // Unlike the add path, the payload itself is read as a String through identity and
            // passed on as the match key.
            model.stateReducer.removeFavoriteMatch(
                state,
                event.payload.identity<String>(),
            )
        }
    }
}
