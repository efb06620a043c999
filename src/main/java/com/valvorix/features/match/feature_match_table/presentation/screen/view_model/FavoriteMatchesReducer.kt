/*
 * Wraps a list of favorite matches as an Orbit reducer that merges it into the screen state
 * through the view model's screenStateReducer.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FavoriteMatchesReducer(
    private val viewModel: MatchTableViewModel,
    private val favoriteMatches: List<FavoriteMatchData>,
) : (SimpleContext<MatchTableScreenState>) -> MatchTableScreenState {

    /**
     * Reads the state from the reduce scope when the reducer is applied, so the merge starts from
     * the latest state rather than one captured earlier.
     */
    override fun invoke(reduceScope: SimpleContext<MatchTableScreenState>): MatchTableScreenState =
        viewModel.screenStateReducer.updateFavorites(reduceScope.state, favoriteMatches)
}
