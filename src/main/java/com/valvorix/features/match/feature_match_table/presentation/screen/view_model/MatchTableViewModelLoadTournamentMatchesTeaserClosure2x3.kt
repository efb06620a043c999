/*
 * Receives favorite match data and commits it by issuing an Orbit reduce with
 * FavoriteMatchesReducer in the captured intent context, so the list is merged into whatever state
 * is current when the reduce runs.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchTableViewModelLoadTournamentMatchesTeaserClosure2x3(
    private val context: SimpleSyntax<MatchTableScreenState, Any>,
    private val viewModel: MatchTableViewModel,
) : suspend (List<FavoriteMatchData>) -> Unit {
    override suspend fun invoke(favoriteMatches: List<FavoriteMatchData>) {
        context.reduce(
            FavoriteMatchesReducer(viewModel = viewModel, favoriteMatches = favoriteMatches)
        )
    }
}
