/*
 * Runs the add-to-favorites step as a suspend callback: it first reduces the state with
 * MarkFavoriteReducer, then emits a DomainEvent through the view model's eventMediator carrying
 * the FavoriteMatchData given at construction. The Unit argument only satisfies the function type.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState

/**
 * Reduces state to favorite and emits domain event for favorite match.
 */
internal class MatchHeaderViewModelAddToFavoritesClosure2x1(
    private val syntax: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>,
    private val model: MatchHeaderViewModel,
    private val data: FavoriteMatchData,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        syntax.reduce(MarkFavoriteReducer(model))
        // The emit starts only after reduce returns, so if emitting fails the state is still
        // marked favorite.
        model.eventMediator.emit(
            DomainEvent(
                type = "match_added_to_favorite",
                payload = data,
            ),
        )
    }
}
