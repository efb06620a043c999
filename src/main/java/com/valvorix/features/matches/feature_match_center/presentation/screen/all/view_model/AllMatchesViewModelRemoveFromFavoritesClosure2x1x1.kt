/*
 * Reducer for removing a favorite. It returns the state that stateReducer.removeFavoriteMatch
 * builds from the current Orbit state and the teaser's matchId.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AllMatchesViewModelRemoveFromFavoritesClosure2x1x1(
    private val viewModel: AllMatchesViewModel,
    private val match: MatchShortTeaserUIModel
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {
    /**
     * Only matchId is read from the teaser model, so its other fields do not change the result.
     */
    override fun invoke(reduceScope: SimpleContext<AllMatchesScreenState>) =
        viewModel
            .stateReducer
            .removeFavoriteMatch(
                currentState = reduceScope.state,
                matchId = match.matchId
            )
}
