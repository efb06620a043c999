/*
 * Orbit reducer that turns a failed player ranking load into the screen's error state, which the
 * view model's stateReducer builds from the stored Throwable.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PlayersRankingErrorReducer(
    private val viewModel: TournamentStatisticsViewModel,
    private val error: Throwable,
) : (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {

    override fun invoke(
        scope: SimpleContext<TournamentStatisticsScreenState>,
    ): TournamentStatisticsScreenState = with(viewModel.stateReducer) {
        // Only the error is passed on and scope.state is never read, so this reducer copies
        // nothing from the previous state into the result.
        createErrorState(error)
    }
}
