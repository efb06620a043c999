/*
 * Turns a favorite-added event into new screen state by asking the view model's state reducer to
 * set the favorite flag to true on the current state.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FavoriteAddedEventReducer(
    private val model: MatchHeaderViewModel,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {

    private fun SimpleContext<MatchHeaderScreenState>.markFavoriteAdded(): MatchHeaderScreenState = with(model.stateReducer) {
        applyFavoriteMatch(state, true)
    }

    /**
     * Matching Orbit's reducer signature lets an instance go straight to SimpleSyntax.reduce, and
     * the returned state replaces the current one.
     */
    override operator fun invoke(reduceScope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState {
        return reduceScope.markFavoriteAdded()
    }
}
