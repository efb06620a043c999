/*
 * Holds one meeting between two teams: its id, both teams, start time and a penalties flag.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchMeetingModel(
    val id: String,
    val homeTeam: MatchMeetingTeamModel,
    val awayTeam: MatchMeetingTeamModel,
    val startTime: Long,
    val hadPenalties: Boolean
)
