/*
 * Holds win, draw and loss counts together with the list of meetings and both teams.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchMeetingsHistoryModel(
    val win: Int,
    val draw: Int,
    val loss: Int,
    val meetings: List<MatchMeetingModel>,
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam
)
