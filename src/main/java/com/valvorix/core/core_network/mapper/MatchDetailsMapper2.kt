package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment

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
    fun mapMatchDetails(
        statMatch: GetMatchHomeTabDataQuery.StatMatch,
        broadcastFragment: BroadcastFragment?,
        feedMatchContent: GetMatchHomeTabDataQuery.FeedMatchContent?,
    ): MatchHomeTabData = MatchHomeTabData(
        matchState = matchHelperMapper.mapMatchState(
            status = statMatch.matchStatus,
        ),
        penaltyShootoutData = penaltyShootoutMapper.mapMatchEvents(
            matchEvents = statMatch.matchEvents,
            scoreTeams = statMatch.matchTeams,
        ),
        meetingsHistory = matchTeamMeetingsMapper.toMatchDetails(
            homeTeam = statMatch.home?.team?.matchTeamInfoFragment,
            awayTeam = statMatch.away?.team?.matchTeamInfoFragment,
            historyMatches = statMatch.versus?.matchMeetingsFragment,
        ),
        mainEvents = matchEventsMapper.mapMatch(
            incidents = statMatch.matchEvents,
            scoreTeams = statMatch.matchTeams,
            matchStatus = statMatch.matchStatus,
            hadPenalties = statMatch.hadPenalties,
        ),
        statistics = matchStatisticsMapper.toMatchStatistics(
            homeTeamStatFragment = statMatch.home?.stat?.matchTeamStatFragment,
            awayTeamStatFragment = statMatch.away?.stat?.matchTeamStatFragment,
            homeTeamInfoFragment = statMatch.home?.team?.matchTeamInfoFragment,
            awayTeamInfoFragment = statMatch.away?.team?.matchTeamInfoFragment,
            showAdvancedData = statMatch.coverageLevel
        ),
        teamsInformation = matchTeamsInfoMapper.mapMatch(
            homeTeam = statMatch.home?.team,
            awayTeam = statMatch.away?.team,
        ),
        aboutMatch = aboutMatchWidgetDataMapper.mapMatch(
            scheduledAt = statMatch.scheduledAt,
            status = statMatch.matchStatus,
            attendance = statMatch.attendance,
            referees = statMatch.referees?.mapNotNull { it?.refereeStatFragment },
            venue = statMatch.venue?.stadiumFragment,
        ),
        tableData = matchTableMapper.mapHeader(
            rawMatchesResponse = statMatch.round.roundFragment,
            homeTeamId = statMatch.home?.team?.matchTeamInfoFragment?.id,
            awayTeamId = statMatch.away?.team?.matchTeamInfoFragment?.id,
            seasonName = statMatch.season.seasonFragment.name,
        ),
        bettingOdds = matchHelperMapper.mapBroadcastMessagesByStatus(
            broadcastFragment = broadcastFragment,
        ).takeIf { it.isNotEmpty() },
        broadcast = matchSquadDataMapper.mapMatch(
            homeSquadTeamFragment = statMatch.home?.matchSquadTeamFragment,
            awaySquadTeamFragment = statMatch.away?.matchSquadTeamFragment,
            homeInfoTeamFragment = statMatch.home?.team?.matchTeamInfoFragment,
            awayInfoTeamFragment = statMatch.away?.team?.matchTeamInfoFragment,
            matchStartTimestamp = statMatch.scheduledAtStamp,
            matchHadPenalties = statMatch.hadPenalties,
            matchIncidents = statMatch.matchEvents,
        ),
        bettingData = matchHelperMapper.mapBettingOdds(
            matchBettingOddsFragment = statMatch.matchBettingOddsFragment,
        ),
        factoids = matchFactoidMapper.mapBettingFactoids(
            factoidFragment = statMatch.factoid.factoidFragment,
        ),
        coverageLevel = statMatch.coverageLevel,
        contentFeedNews = matchContentFeedMapper.mapMatchNews(
            sportApponentId = "",
            feedMatchContent = feedMatchContent?.items,
            homeTeamData = statMatch.home?.team?.matchTeamInfoFragment,
            awayTeamData = statMatch.away?.team?.matchTeamInfoFragment,
        )
    )
}
