/*
 * Builds an Orbit reducer that passes the state current at reduce time to the view model's
 * stateReducer.applyFavoriteMatch, always with the flag set to true.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that marks the header as favorite.
 */
internal class MarkFavoriteReducer(
    private val model: MatchHeaderViewModel,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {
    override fun invoke(scope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState =
        markFavorite(scope)

    fun markFavorite(
        scope: SimpleContext<MatchHeaderScreenState>,
    ): MatchHeaderScreenState = with(model.stateReducer) {
        // The flag is hard-coded to true, so this reducer has no way to clear it.
        applyFavoriteMatch(scope.state, true)
    }
}
