/*
 * Suspend callback that takes a loaded TeamRanksInTournamentModel and asks the view model's mapper
 * to fold it into the main feed state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelLoadTeamRankInTournamentOptionalClosure1x2(
    private val intent: SimpleSyntax<MainFeedState, *>,
    private val viewModel: MainFeedViewModel,
) : suspend (TeamRanksInTournamentModel) -> Unit {
    override suspend fun invoke(teamRanks: TeamRanksInTournamentModel) {
        // The mapper receives the state current when this reduce runs, so the result builds on any
        // earlier reductions.
        intent.reduce { viewModel.mapper.applyTeamRanks(state, teamRanks) }
    }
}
