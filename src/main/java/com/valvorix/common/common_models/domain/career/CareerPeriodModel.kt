package com.valvorix.common.common_models.domain.career

/**
 * A null yearEnd leaves the period without an end year; yearStart is always set.
 */
data class CareerPeriodModel(
    val yearStart: Int,
    val yearEnd: Int?,
    val stats: CareerStats,
    val team: CareerPeriodTeam,
    val careerRoleTitle: CareerRoleTitle,
    val seasons: List<CareerTeamSeasonModel>,
    val transfers: List<CareerTransferModel>,
    val trophies: List<CareerTeamTrophy>,
)
