package com.valvorix.common.common_models.domain.season

/**
 * A year of a team's roster; endDate is kept as text.
 */
data class RosterYear(
    val name: String,
    val shortName: String,
    val endDate: String,
)
