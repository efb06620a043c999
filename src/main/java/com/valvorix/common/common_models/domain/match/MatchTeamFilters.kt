/*
 * Holds the filter options of a team's matches tab: its team seasons and tournaments.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTeamFilters(
    val teamSeasons : List<TeamSeasonContainerModel>,
    val tournaments: List<MatchTabTeamTournamentsShortModel>
)
