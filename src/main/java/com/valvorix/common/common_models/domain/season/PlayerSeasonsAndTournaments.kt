/*
 * A player's seasons with their tournaments, plus an optional home tournament and season.
 */
package com.valvorix.common.common_models.domain.season

data class PlayerSeasonsAndTournaments(
    val seasonsAndTournaments: List<SeasonData>,
    val homeTournament: SeasonOfTournamentShortModel?,
    val homeSeason: String?
)
