package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel

/**
 * Loads the away team's data using the loader's default for the optional argument.
 */
internal class MatchSquadViewModelLoadTeamsPopularLineupClosure1x2(
    private val viewModel: MatchSquadViewModel,
    private val awayTeamId: String,
) : suspend () -> OperationResult<TeamPopularLineupDataModel> {
    override suspend fun invoke(): OperationResult<TeamPopularLineupDataModel> {
        // Mirrors the home-team loader, with the away team's id.
        return viewModel.getTeamPopularLineupInteractor.loadTeamSeason(awayTeamId)
    }
}
