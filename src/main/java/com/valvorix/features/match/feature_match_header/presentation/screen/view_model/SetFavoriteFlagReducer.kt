/*
 * Holds a favorite Boolean and, when Orbit runs it, returns stateReducer.withFavoriteMatch of the
 * current state and that flag; unlike MarkFavoriteReducer it can pass false as well as true.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that updates favorite flag.
 */
internal class SetFavoriteFlagReducer(
    private val model: MatchHeaderViewModel,
    private val isFavoriteMatch: Boolean,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {
    override fun invoke(scope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState = setFavoriteFlag(scope)

    fun setFavoriteFlag(
        scope: SimpleContext<MatchHeaderScreenState>,
    ): MatchHeaderScreenState = with(model.stateReducer) {
        // The base is scope.state rather than a state captured earlier, so the result of any
        // reduce that ran before this one is the input here.
        withFavoriteMatch(scope.state, isFavoriteMatch)
    }
}
