/*
 * Gathers what the match home tab shows into one immutable value: the match state and optional
 * sections for shootout, meetings history, statistics, events, team info, about-match, table,
 * broadcast messages by status and squad, plus odds, factoids, a coverage Int and an optional
 * content feed.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.BettingOddsModel
import com.valvorix.common.common_models.domain.match.MatchFactoidModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus

/**
 * Each nullable section can be null on its own; bettingOdds and factoids cannot be null but may be
 * empty.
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
    val broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
    val squadData: MatchEventsModel?,
    val bettingOdds: List<BettingOddsModel>,
    val factoids: List<MatchFactoidModel>,
    val matchCoverage: Int,
    val contentFeed: MatchHomeTabContentFeedData?
)
