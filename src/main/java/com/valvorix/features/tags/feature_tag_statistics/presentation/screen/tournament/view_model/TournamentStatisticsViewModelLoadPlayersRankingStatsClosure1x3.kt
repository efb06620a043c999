/*
 * Failure callback for the player ranking load: it wraps the Throwable in a
 * PlayersRankingErrorReducer and applies it through the captured Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Moves the state into the error state when loading player ranking stats fails. */
internal class TournamentStatisticsViewModelLoadPlayersRankingStatsClosure1x3(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val viewModel: TournamentStatisticsViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        // The error is neither rethrown nor logged here. Its only effect is the state change the
        // reducer produces.
        intent.reduce(
            reducer = PlayersRankingErrorReducer(
                viewModel = viewModel,
                error = error,
            ),
        )
    }
}
