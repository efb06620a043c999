/*
 * Reducer for the start of a player ranking load: it turns the current state into its loading form
 * through the view model's stateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentStatisticsViewModelLoadPlayersRankingStatsClosure1x1(private val viewModel: TournamentStatisticsViewModel) :
    (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {

    override fun invoke(
        scope: SimpleContext<TournamentStatisticsScreenState>,
    ): TournamentStatisticsScreenState = with(viewModel.stateReducer) {
        // The whole current state goes to showLoading, and this class holds nothing beyond the
        // view model reference.
        showLoading(scope.state)
    }
}
