/*
 * Orbit reducer that maps a failed team ranking load to the error state built by the view model's
 * stateReducer, in the same way as the players variant.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TeamsRankingErrorReducer(private val viewModel: TournamentStatisticsViewModel, private val error: Throwable) :
    (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {

    override fun invoke(
        scope: SimpleContext<TournamentStatisticsScreenState>,
    ): TournamentStatisticsScreenState = with(viewModel.stateReducer) {
        // Only the Throwable reaches createErrorState and scope.state is ignored, so nothing from
        // the previous state is carried over here.
        createErrorState(error)
    }
}
