package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * Nullable sections may be absent, while bettingOdds and factoids are always present lists that
 * can be empty; matchCoverage is a plain count.
 */
data class MatchHomeTabData(
    val matchState: MatchState,
    val penaltyShootout: PenaltyShootoutData?,
    val meetingsHistory: MatchMeetingsHistoryModel?,
    val statistics: MatchStatisticsModel?,
    val matchEvents: MatchMainEventsData?,
    val teamsInformation: MatchTeamInfoWidgetModel?,
    val aboutMatchWidgetData: AboutMatchWidgetData?,
    val tableData: MatchHomeTabTableData?,
    val broadcast: Map<*,*>?,
    val squadData: MatchEventsModel?,
    val bettingOdds: List<*>,
    val factoids: List<*>,
    val matchCoverage: Int,
    val contentFeed: MatchHomeTabContentFeedData?
)
