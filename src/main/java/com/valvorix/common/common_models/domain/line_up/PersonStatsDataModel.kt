/*
 * Nullable per-person statistic counts, so an absent figure stays distinct from zero; only the
 * duels-won percentage is a Double.
 */
package com.valvorix.common.common_models.domain.line_up

data class PersonStatsDataModel(
    val matchesPlayed: Int?,
    val matchesSubstitutedIn: Int?,
    val goalsScored: Int?,
    val goalsConceded: Int?,
    val cleanSheet: Int?,
    val createdMoments: Int?,
    val saves: Int?,
    val assists: Int?,
    val duelsWonPercentage: Double?,
    val redCards: Int?,
    val yellowCards: Int?,
)
