/*
 * One tournament within a season, identified by both its id and seasonId, with stats.
 */
package com.valvorix.common.common_models.domain.career

data class CareerTeamSeasonTournament(
    val id: String,
    val seasonId: String,
    val icon: String,
    val name: String,
    val stats: CareerStats,
)
