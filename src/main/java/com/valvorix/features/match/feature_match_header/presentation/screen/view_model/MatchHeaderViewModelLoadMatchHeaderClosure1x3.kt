/*
 * Takes the favorite flag, writes it into the state with SetFavoriteFlagReducer, then fetches the
 * header for model.matchId and returns the result as Any?, leaving the caller to know its real
 * type.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reduces favorite flag and loads header by match id.
 */
internal class MatchHeaderViewModelLoadMatchHeaderClosure1x3(
    private val syntax: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>,
    private val model: MatchHeaderViewModel,
) : suspend (Boolean) -> Any? {
    override suspend fun invoke(isFavoriteMatch: Boolean): Any? {
        syntax.reduce(SetFavoriteFlagReducer(model, isFavoriteMatch))
        // The fetch runs after the reduce, so the flag stays in state even if the fetch fails.
        return model.getMatchHeaderInteractor.fetchMatchHeader(model.matchId)
    }
}
