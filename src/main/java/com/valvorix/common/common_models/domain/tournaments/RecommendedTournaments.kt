package com.valvorix.common.common_models.domain.tournaments

/**
 * The recommended tournaments, in three groups.
 */
data class RecommendedTournaments(
    val topTournaments: List<Tournament>,
    val internationalClubTournaments: List<Tournament>,
    val internationalTeamsTournaments: List<Tournament>,
)
