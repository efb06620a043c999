/*
 * One named season within a period, with its stats and per-tournament breakdown.
 */
package com.valvorix.common.common_models.domain.career

data class CareerTeamSeason(
    val name: String,
    val stats: CareerStats,
    val team: CareerPeriodTeam,
    val tournaments: List<CareerTeamSeasonTournament>,
)
