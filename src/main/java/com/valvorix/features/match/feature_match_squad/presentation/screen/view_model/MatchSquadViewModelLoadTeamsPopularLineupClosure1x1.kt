package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel

/**
 * Loads the home team's data using the loader's default for the optional argument.
 */
internal class MatchSquadViewModelLoadTeamsPopularLineupClosure1x1(
    private val viewModel: MatchSquadViewModel,
    private val homeTeamId: String,
) : suspend () -> OperationResult<TeamPopularLineupDataModel> {
    override suspend fun invoke(): OperationResult<TeamPopularLineupDataModel> {
        return viewModel.getTeamPopularLineupInteractor.loadTeamSeason(homeTeamId)
    }
}
