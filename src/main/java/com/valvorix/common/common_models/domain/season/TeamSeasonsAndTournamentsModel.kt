package com.valvorix.common.common_models.domain.season

/**
 * Same as the player model, but seasons are grouped by a string key.
 */
data class TeamSeasonsAndTournamentsModel (
    val seasonsAndTournaments: Map<String, List<SeasonDataModel>>,
    val homeTournament: SeasonOfTournamentShortModel?,
    val homeSeason: String?
)
