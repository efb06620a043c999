package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import kotlinx.coroutines.CoroutineScope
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
) : suspend (SimpleSyntax<MatchSquadState, *>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<MatchSquadState, *>) {
        // Home result comes first and away second, matching the destructuring order below; a
        // failure of either skips the reduce.
        zipResultsSuspend(
            scope = scope,
            { viewModel.teamAchievementsLoader.loadTeamAchievements(homeTeamId) },
            { viewModel.teamAchievementsLoader.loadTeamAchievements(awayTeamId) },
        )
            .onSuccessSuspend { (homeTopPlayers, awayTopPlayers) ->
                syntax.reduce { viewModel.reducer.withTopPlayers(state, homeTopPlayers, awayTopPlayers) }
            }
    }
}
