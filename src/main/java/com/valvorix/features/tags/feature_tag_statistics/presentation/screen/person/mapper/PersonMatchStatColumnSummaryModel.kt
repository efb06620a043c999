/*
 * Holds one nullable Int total for each statistic column of a person's match table; it carries
 * data only, with the value equality and copy of a data class.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

internal data class PersonMatchStatColumnSummaryModel(
    val totalMinutesPlayed: Int?,
    val totalGoalsScored: Int?,
    val totalAssists: Int?,
    val totalCards: Int?,
    val totalGoalsConceded: Int?,
    val totalCleanSheets: Int?,
    val totalRedCards: Int?,
    val totalYellowCards: Int?
)
