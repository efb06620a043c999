/*
 * One statistic row: which measure, plus the home and away values.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchStatisticsItemModel(
    val statisticsType: MatchStatisticsItemType,
    val homeValue: Int,
    val awayValue: Int
)
