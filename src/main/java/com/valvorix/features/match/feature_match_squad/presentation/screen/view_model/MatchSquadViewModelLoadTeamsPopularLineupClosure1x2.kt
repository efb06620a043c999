package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

/**
 * Loads the away team's data using the loader's default for the optional argument.
 */
internal class MatchSquadViewModelLoadTeamsPopularLineupClosure1x2(
    private val viewModel: MatchSquadViewModel,
    private val awayTeamId: String,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // Mirrors the home-team loader, with the away team's id.
        return viewModel.teamSeasonLoader.loadTeamSeason(awayTeamId)
    }
}
