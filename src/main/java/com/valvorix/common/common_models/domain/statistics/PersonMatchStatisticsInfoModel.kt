package com.valvorix.common.common_models.domain.statistics

/**
 * One match's stats for a person; name and match may be null.
 */
data class PersonMatchStatisticsInfoModel(
    val name: String?,
    val match: PersonStatisticsMatchModel?,
    val stats: List<PlayerStatModel>,
    val matchCoverage: Int
)
