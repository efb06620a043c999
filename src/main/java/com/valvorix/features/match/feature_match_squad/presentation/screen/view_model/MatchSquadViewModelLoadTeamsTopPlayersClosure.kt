package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Orbit intent body that loads top players for home and away teams side by side and stores them
 * together.
 */
internal class MatchSquadViewModelLoadTeamsTopPlayersClosure(
    private val scope: CoroutineScope,
    private val viewModel: MatchSquadViewModel,
    private val homeTeamId: String,
    private val awayTeamId: String,
) : suspend (SimpleSyntax<MatchSquadScreenState, Any>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<MatchSquadScreenState, Any>) {
        // Both loads start before either is awaited, so they run side by side in the given scope.
        // A team may have no stats (a null value); a failure of either load skips the reduce.
        val home = scope.async { viewModel.getTeamTopPlayersStatsInteractor.loadTeamAchievements(homeTeamId) }
        val away = scope.async { viewModel.getTeamTopPlayersStatsInteractor.loadTeamAchievements(awayTeamId) }
        val homeTopPlayers = home.await() as? OperationResult.Success ?: return
        val awayTopPlayers = away.await() as? OperationResult.Success ?: return
        syntax.reduce {
            viewModel.screenStateReducer.setTopPlayers(state, homeTopPlayers.value, awayTopPlayers.value)
        }
    }
}
