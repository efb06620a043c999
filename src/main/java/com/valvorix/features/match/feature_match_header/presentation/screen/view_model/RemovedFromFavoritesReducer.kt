/*
 * Reducer used once a removal from favorites has succeeded, from
 * MatchHeaderViewModelRemoveFromFavoritesClosure2x1. It returns the state produced by
 * applyFavoriteMatch with the current state and false.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class RemovedFromFavoritesReducer(
    private val model: MatchHeaderViewModel,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {

    private fun SimpleContext<MatchHeaderScreenState>.markRemovedFromFavorites(): MatchHeaderScreenState =
        with(model.stateReducer) {
            applyFavoriteMatch(state, false)
        }

    /**
     * Passing an instance to reduce works because this function type matches Orbit's reducer
     * shape, with the context as the argument.
     */
    override operator fun invoke(reduceScope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState {
        return reduceScope.markRemovedFromFavorites()
    }
}
