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
        val home = matchHelperMapper.mapMatchTeamWithDefault(statInfo.home?.teamShortData)
        val away = matchHelperMapper.mapMatchTeamWithDefault(statInfo.away?.teamShortData)
        if (home.team.name.isEmpty() || away.team.name.isEmpty())
            return null
        return PlayerMatchStatistics(
            id = statInfo.matchId,
            state = matchHelperMapper.mapMatchState(statInfo.matchStatus),
            stage = matchHelperMapper.mapMatchStage(statInfo.periodId),
            datePrecise = statInfo.scheduledAtStamp * 1000L,
            matchTime = statInfo.currentMinute,
            utcOffset = statInfo.dateOnly,
            home = home,
            away = away,
        )
    }

    private fun mapPlayerGroups(
        blocks: List<PlayerMatchStatInfoFragment.StatListBlock>,
    ): List<PlayerMatchStatGroup> =
        blocks.map { block ->
            PlayerMatchStatGroup(teamPhoto = block.logo?.main ?: "",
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
            playerName = nameInfo?.lastName?.let { e -> e.ifEmpty { nameInfo.tag?.extra?.onTagPersonExtra?.lastName?.defaultValue } },
            matchInfo = mapStatisticsMatch(statInfo),
            stats = mapPlayerGroups(statInfo.statListBlocks),
            coverageLevel = statInfo.coverageLevel
        ) else null
}
