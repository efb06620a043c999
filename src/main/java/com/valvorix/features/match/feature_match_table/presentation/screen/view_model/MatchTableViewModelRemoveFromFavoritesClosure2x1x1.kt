/*
 * Orbit reducer that drops one match from favorites in screen state: it holds the teaser UI model
 * but passes only its matchId, with the current state, to screenStateReducer.removeFavorite.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchTableViewModelRemoveFromFavoritesClosure2x1x1(
    private val viewModel: MatchTableViewModel,
    private val match: MatchTeaserUIModel,
) : (SimpleContext<MatchTableScreenState>) -> MatchTableScreenState {

    override fun invoke(reduceScope: SimpleContext<MatchTableScreenState>): MatchTableScreenState =
        viewModel.screenStateReducer.removeFavorite(reduceScope.state, match.matchId)
}
