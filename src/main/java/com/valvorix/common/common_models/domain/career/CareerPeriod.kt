/*
 * One career stint with a team, from yearStart to an optional yearEnd, with its stats, seasons,
 * transfers and trophies.
 */
package com.valvorix.common.common_models.domain.career

data class CareerPeriod(
    val yearStart: Int,
    val yearEnd: Int?,
    val stats: CareerStats,
    val team: CareerPeriodTeam,
    val careerRoleTitle: CareerRoleTitle,
    val seasons: List<CareerTeamSeason>,
    val transfers: List<CareerTransfer>,
    val trophies: List<CareerTeamTrophy>,
)
