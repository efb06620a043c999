/*
 * A team's tournament seasons grouped under string keys, plus an optional home tournament and
 * season.
 */
package com.valvorix.common.common_models.domain.season

data class TeamSeasonsAndTournaments (
    val seasonsAndTournaments: Map<String, List<SeasonOfTournamentShortModel>>,
    val homeTournament: SeasonOfTournamentShortModel?,
    val homeSeason: String?
)
