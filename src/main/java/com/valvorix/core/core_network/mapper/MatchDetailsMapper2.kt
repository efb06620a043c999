/*
 * Builds the match home tab model from one GraphQL StatMatch result plus an optional broadcast
 * fragment and an optional content feed. mapMatchDetails hands each slice of statMatch to its own
 * injected mapper and collects the results into one MatchHomeTabData. No mapper's output is passed
 * to another, so each section depends only on the query data. Home and away team fields are read
 * through safe calls, so a missing side reaches the sub-mappers as null. round, season.tournament
 * and factoid are read without safe calls.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment

/**
 * Holds one injected mapper per tab section, except matchHelperMapper, which serves three
 * sections: match state, broadcast messages and betting odds.
 */
class MatchDetailsMapper2(
    private val penaltyShootoutMapper: MatchEventMapper,
    private val matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
    private val matchEventsMapper: MatchEventMapper2,
    private val matchStatisticsMapper: MatchStatisticsMapper,
    private val matchTeamsInfoMapper: MatchMapper3,
    private val aboutMatchWidgetDataMapper: MatchMapper,
    private val matchHelperMapper: MatchNetworkMapper,
    private val matchTableMapper: MatchSummaryMapper,
    private val matchSquadDataMapper: MatchDetailsMapper3,
    private val matchFactoidMapper: BettingFactoidsMapper,
    private val matchContentFeedMapper: MatchNewsMapper,
) {
    /**
     * Builds the model in a single constructor expression. statMatch.matchEvents feeds the penalty
     * shootout, event list and squad mappers. coverageLevel is used twice: as statsCount for
     * statistics and directly as matchCoverage. The same home and away team info fragments are
     * passed to meetings, statistics, squad and content feed mapping.
     */
    fun mapMatchDetails(
        statMatch: GetMatchHomeTabDataQuery.StatMatch,
        broadcastFragment: BroadcastFragment?,
        feedMatchContent: GetMatchHomeTabDataQuery.FeedMatchContent?,
    ): MatchHomeTabData = MatchHomeTabData(
        matchState = matchHelperMapper.mapMatchState(
            status = statMatch.matchStatus,
        ),
        penaltyShootout = penaltyShootoutMapper.mapMatchEvents(
            matchEvents = statMatch.matchEvents,
            matchTeams = statMatch.matchTeams,
        ),
        meetingsHistory = matchTeamMeetingsMapper.toMatchDetails(
            homeTeam = statMatch.home?.team?.matchTeamInfoFragment,
            awayTeam = statMatch.away?.team?.matchTeamInfoFragment,
            meetingsFragment = statMatch.versus?.matchMeetingsFragment,
        ),
        matchEvents = matchEventsMapper.mapMatch(
            matchEvents = statMatch.matchEvents,
            matchTeams = statMatch.matchTeams,
            matchStatus = statMatch.matchStatus,
            hasPenaltyShootout = statMatch.hadPenalties,
        ),
        statistics = matchStatisticsMapper.toMatchStatistics(
            homeStats = statMatch.home?.stat?.matchTeamStatFragment,
            awayStats = statMatch.away?.stat?.matchTeamStatFragment,
            homeInfo = statMatch.home?.team?.matchTeamInfoFragment,
            awayInfo = statMatch.away?.team?.matchTeamInfoFragment,
            statsCount = statMatch.coverageLevel
        ),
        teamsInformation = matchTeamsInfoMapper.mapMatch(
            homeTeamQuery = statMatch.home?.team,
            awayTeamQuery = statMatch.away?.team,
        ),
        aboutMatchWidgetData = aboutMatchWidgetDataMapper.mapMatch(
            scheduledAt = statMatch.scheduledAt,
            matchStatus = statMatch.matchStatus,
            spectatorsCount = statMatch.attendance,
            list = statMatch.referees?.mapNotNull { it?.refereeStatFragment },
            stadiumFragment = statMatch.venue?.stadiumFragment,
        ),
        tableData = matchTableMapper.mapHeader(
            matchTable = statMatch.round.roundFragment,
            homeTeamId = statMatch.home?.team?.matchTeamInfoFragment?.id,
            awayTeamId = statMatch.away?.team?.matchTeamInfoFragment?.id,
            tournamentName = statMatch.season.tournament.name,
        ),
        broadcast = with(matchHelperMapper) {
            // mapBroadcastMessagesByStatus is an extension from matchHelperMapper that with()
            // brings into scope, and it is called on the nullable fragment directly. An empty
            // result is turned into null, so the model never holds an empty broadcast value.
            broadcastFragment.mapBroadcastMessagesByStatus()
        }.takeIf { it.isNotEmpty() },
        squadData = matchSquadDataMapper.mapMatch(
            homeTeamData = statMatch.home?.matchSquadTeamFragment,
            awayTeamData = statMatch.away?.matchSquadTeamFragment,
            homeTeamInfo = statMatch.home?.team?.matchTeamInfoFragment,
            awayTeamInfo = statMatch.away?.team?.matchTeamInfoFragment,
            countKickTable = statMatch.scheduledAtStamp,
            hadPenalties = statMatch.hadPenalties,
            matchEvents = statMatch.matchEvents,
        ),
        bettingOdds = matchHelperMapper.mapBettingOdds(
            matchBettingOddsFragment = statMatch.matchBettingOddsFragment,
        ),
        factoids = matchFactoidMapper.mapBettingFactoids(
            bettingFactoidsFragment = statMatch.factoid.bettingFactoidsFragment,
        ),
        matchCoverage = statMatch.coverageLevel,
        contentFeed = matchContentFeedMapper.mapMatchNews(
            language = "",
            list = feedMatchContent?.items,
            homeTeam = statMatch.home?.team?.matchTeamInfoFragment,
            awayTeam = statMatch.away?.team?.matchTeamInfoFragment,
        )
    )
}
