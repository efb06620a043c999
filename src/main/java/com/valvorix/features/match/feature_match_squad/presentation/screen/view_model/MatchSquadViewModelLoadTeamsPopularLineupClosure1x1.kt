package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

/**
 * Loads the home team's data using the loader's default for the optional argument.
 */
internal class MatchSquadViewModelLoadTeamsPopularLineupClosure1x1(
    private val viewModel: MatchSquadViewModel,
    private val homeTeamId: String,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // Returns Any, so callers must cast the result themselves to use it.
        return viewModel.teamSeasonLoader.loadTeamSeason(homeTeamId)
    }
}
