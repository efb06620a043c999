/*
 * Builds the statistics-tab model for one match out of a single query result. It reads the home
 * and away team info fragments once and hands that same pair to three collaborator mappers: one
 * for head-to-head meetings, one for team statistics and one for each side's recent matches. A
 * fourth mapper turns the match status into a state. Nullable fragments are passed on unchanged,
 * so each collaborator decides how to treat a missing side.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery

class MatchDetailsMapper(private val matchTeamMeetingsMapper: MatchTeamMeetingsMapper, private val matchStatisticsMapper: MatchStatisticsMapper, private val matchTeamLastMatchesMapper: MatchTeamLastMatchesMapper, private val matchHelperMapper: MatchNetworkMapper) {
    fun mapMatch(statMatch: GetMatchStatisticsTabDataQuery.Stat_match): MatchStatisticsTabData {
        // Both team fragments are reused by the three mappers below, so they all see the same home
        // and away info, including the same nulls.
        val homeTeam = statMatch.home?.team?.matchTeamInfoFragment
        val awayTeam = statMatch.away?.team?.matchTeamInfoFragment
        val meetings = matchTeamMeetingsMapper.toMatchDetails(homeTeam, awayTeam, statMatch.versus?.matchMeetingsFragment)
        val statisticsData = matchStatisticsMapper.toMatchStatistics(
            homeStats = statMatch.home?.stat?.matchTeamStatFragment,
            awayStats = statMatch.away?.stat?.matchTeamStatFragment,
            homeInfo = homeTeam,
            awayInfo = awayTeam,
            statsCount = statMatch.coverageLevel
        )
        val teamsLastMatches = matchTeamLastMatchesMapper.mapMatchDetails(
            homeTeamInfo = homeTeam,
            awayTeamInfo = awayTeam,
            homeLastFive = statMatch.home?.team?.teamLastMatchesFragment,
            awayLastFive = statMatch.away?.team?.teamLastMatchesFragment
        )
        // The status is mapped on its own and stays independent of the three mappings above.
        val state = matchHelperMapper.mapMatchState(statMatch.matchStatus)
        return MatchStatisticsTabData(meetings, statisticsData, teamsLastMatches, state)
    }

}
