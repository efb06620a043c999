/*
 * Maps a player's per-match statistics fragment into MatchStatsInfo, with mapStatistics as the
 * entry point. It resolves the player's surname from the name fragment. It builds the match header
 * with mapStatisticsMatch and the stat blocks with mapPlayerGroups independently of each other, so
 * the stats are kept even when the match header is rejected.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerMatchStatGroup
import com.valvorix.common.common_models.domain.player.PlayerStatValue
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.PlayerMatchStatistics
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment

class StatisticsMapper(
    private val matchHelperMapper: MatchNetworkMapper,
) {

    private fun mapStatisticsMatch(
        statInfo: PlayerMatchStatInfoFragment,
    ): PlayerMatchStatistics? {
        val home = matchHelperMapper.mapMatchTeamWithDefault(statInfo.home?.matchTeamShortDataFragment)
        val away = matchHelperMapper.mapMatchTeamWithDefault(statInfo.away?.matchTeamShortDataFragment)
        // If either team comes back with an empty name, the header is rejected and MatchStatsInfo
        // then carries a null match.
        if (home.team.name.isEmpty() || away.team.name.isEmpty())
            return null
        // The start time is the scheduled stamp times 1000; for example, 1700000000 becomes
        // 1700000000000.
        return PlayerMatchStatistics(
            id = statInfo.id,
            matchState = matchHelperMapper.mapMatchState(statInfo.matchStatus),
            matchStage = matchHelperMapper.mapMatchStage(statInfo.periodId),
            startTime = statInfo.scheduledAtStamp * 1000L,
            currentMinute = statInfo.currentMinute,
            onlyDate = statInfo.dateOnly,
            homeTeamModel = home,
            awayTeamModel = away,
        )
    }

    /**
     * Each block keeps its order and the order of its stats; a missing logo becomes an empty
     * string.
     */
    private fun mapPlayerGroups(
        blocks: List<com.valvorix.core.core_network.fragment.StatListBlockFragment.StatListBlock>,
    ): List<PlayerMatchStatGroup> =
        blocks.map { block ->
            PlayerMatchStatGroup(logo = block.logo?.main ?: "",
                stats = block.stat.map {
                    PlayerStatValue(
                        name = it.name,
                        value = it.value
                    )
                })
        }

    fun mapStatistics(
        statInfo: PlayerMatchStatInfoFragment?,
        nameInfo: PlayerMatchStatInfoNameFragment?
    ): MatchStatsInfo? =
        if (statInfo != null) MatchStatsInfo(
            name = nameInfo?.lastName?.let { e -> e.ifEmpty { nameInfo.tag?.extra?.onTagPersonExtra?.lastName?.defaultValue } },
            match = mapStatisticsMatch(statInfo),
            stats = mapPlayerGroups(statInfo.statListBlocks),
            matchCoverage = statInfo.coverageLevel
        ) else null
}
