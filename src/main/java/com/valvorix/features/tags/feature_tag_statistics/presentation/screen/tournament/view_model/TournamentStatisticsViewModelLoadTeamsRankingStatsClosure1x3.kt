/*
 * Failure callback for the team ranking load: it wraps the Throwable in a TeamsRankingErrorReducer
 * and applies it through the captured Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Moves the state into the error state when loading team ranking stats fails. */
internal class TournamentStatisticsViewModelLoadTeamsRankingStatsClosure1x3(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val viewModel: TournamentStatisticsViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        // Nothing else happens with the error here. It is neither rethrown nor logged, and only
        // the resulting state change is visible.
        intent.reduce(
            reducer = TeamsRankingErrorReducer(
                viewModel = viewModel,
                error = error,
            ),
        )
    }
}
