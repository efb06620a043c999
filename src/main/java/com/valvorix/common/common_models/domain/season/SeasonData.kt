/*
 * One season, with its name, its dates as text, and its tournaments.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonData(
    val name: String,
    val startDate: String,
    val endDate: String,
    val tournaments: List<SeasonIdName>
)
