/*
 * One playoff round with its id, its name, its start and end dates as text, and its duels.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffRoundStages(
    val roundId: String,
    val roundName: String,
    val startDate: String,
    val endDate: String,
    val duels: List<PlayoffMatchDuel>
)
