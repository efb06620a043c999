/*
 * Builds the screen state for a favorite-removed event by passing the current state and false to
 * applyFavoriteMatch on the view model's state reducer.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FavoriteRemovedEventReducer(
    private val model: MatchHeaderViewModel,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {

    /**
     * Makes the same call as RemovedFromFavoritesReducer, but this one is built by the
     * favorite-removed subscriber rather than after this view model's own removal succeeds.
     */
    private fun SimpleContext<MatchHeaderScreenState>.markFavoriteRemoved(): MatchHeaderScreenState = with(model.stateReducer) {
        applyFavoriteMatch(state, false)
    }

    override operator fun invoke(reduceScope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState {
        return reduceScope.markFavoriteRemoved()
    }
}
