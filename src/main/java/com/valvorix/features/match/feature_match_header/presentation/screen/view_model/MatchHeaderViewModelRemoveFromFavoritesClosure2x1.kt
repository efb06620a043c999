/*
 * Success callback for removing the match from favorites: it clears the favorite flag through
 * RemovedFromFavoritesReducer, then emits a match_removed_from_favorite event that carries the
 * view model's match id.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Runs after a successful removal: clears the favorite flag and notifies listeners.
 */
internal class MatchHeaderViewModelRemoveFromFavoritesClosure2x1(
    private val syntax: SimpleSyntax<MatchHeaderScreenState, *>,
    private val model: MatchHeaderViewModel,
) : suspend (Unit) -> Unit {

    /**
     * The Unit parameter only fits the callback's type and carries no data.
     */
    override suspend fun invoke(result: Unit) {
        syntax.reduce(RemovedFromFavoritesReducer(model))
        with(model) {
            // Here matchId is the view model's own property, brought into scope by with(model).
            eventMediator.emit(
                DomainEvent("match_removed_from_favorite", matchId)
            )
        }
    }
}
