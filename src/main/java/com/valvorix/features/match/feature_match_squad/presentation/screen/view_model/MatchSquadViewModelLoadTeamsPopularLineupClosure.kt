/*
 * Loads the popular lineups of both teams and, on success, writes them into the screen state with
 * one Orbit reduce. The scope and the two lineup steps, built from the home and away team ids, go
 * to zipResultsSuspend. The reduce step gets both lineups.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * As a suspend function type over Orbit's SimpleSyntax, an instance can be passed wherever an
 * intent body is expected.
 */
internal class MatchSquadViewModelLoadTeamsPopularLineupClosure(
    private val scope: CoroutineScope,
    private val viewModel: MatchSquadViewModel,
    private val homeTeamId: String,
    private val awayTeamId: String,
) : suspend (SimpleSyntax<MatchSquadScreenState, Any>) -> Unit {
    /**
     * The reduce happens only inside the onSuccessSuspend block, which destructures the zipped
     * pair as home, then away.
     */
    override suspend fun invoke(syntax: SimpleSyntax<MatchSquadScreenState, Any>) {
        // The home step comes first and the away step second, matching the order in which the pair
        // is destructured below.
        zipResultsSuspend(
            scope = scope,
            MatchSquadViewModelLoadTeamsPopularLineupClosure1x1(viewModel, homeTeamId),
            MatchSquadViewModelLoadTeamsPopularLineupClosure1x2(viewModel, awayTeamId),
        )
            .onSuccessSuspend { (homeLineup, awayLineup) ->
                syntax.reduce(MatchSquadViewModelLoadTeamsPopularLineupClosure1x3x1(viewModel, homeLineup, awayLineup))
            }
    }
}
