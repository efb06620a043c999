/*
 * Applies "favorite added" events from a Flow to the table screen state. Each DomainEvent goes
 * through the view model's stateReducer, which adds the match to the current TableScreenState. Any
 * other Event type returns without touching state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteAddedCollector(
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
            // The payload is read as FavoriteMatchData through identity, and only its matchId is
            // passed to addFavoriteMatch.
            model.stateReducer.addFavoriteMatch(this.state, event.payload.identity<FavoriteMatchData>().matchId)
        }
    }
}
