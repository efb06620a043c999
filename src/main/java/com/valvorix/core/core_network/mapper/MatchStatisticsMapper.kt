/*
 * Turns the home and away stat and team-info fragments of a match into a MatchStatisticsModel, or
 * into null when the data is too thin to show. toMatchStatistics checks its inputs, resolves both
 * teams through mapTeam, then asks buildStatisticItems for the rows. Any null along the way ends
 * the whole mapping with null. buildStatisticItems pairs each home figure with the matching away
 * figure through createStatisticItem, which drops a pair only when both sides are missing. The
 * only shared state is the injected CommonMapper, used for team names.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchStatisticsItemModel
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsItemType
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsModel
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.MatchTeamStatFragment

class MatchStatisticsMapper(
    private val commonMapper: CommonMapper
) {

    fun toMatchStatistics(
        homeStats: MatchTeamStatFragment?,
        awayStats: MatchTeamStatFragment?,
        homeInfo: MatchTeamInfoFragment?,
        awayInfo: MatchTeamInfoFragment?,
        statsCount: Int
    ): MatchStatisticsModel? {
        // Checked before any mapping: a statsCount below 11 or a missing stat fragment on either
        // side gives null, so callers never get partial statistics.
        if (statsCount < 11 || homeStats == null || awayStats == null) return null
        // Either team lacking info also makes the result null, so a returned model always holds
        // both teams.
        val home = mapTeam(homeInfo) ?: return null
        val away = mapTeam(awayInfo) ?: return null
        val items = buildStatisticItems(homeStats, awayStats) ?: return null
        return MatchStatisticsModel(
            homeTeam = home,
            awayTeam = away,
            matchStatistics = items
        )
    }

    /**
     * Returns null only when the info fragment itself is null; otherwise a MatchTeam is always
     * built.
     */
    private fun mapTeam(teamInfo: MatchTeamInfoFragment?): MatchTeam? {
        return teamInfo?.let {
            // Prefers the id of the attached tag and falls back to the fragment's own id when the
            // tag or its id is null.
            val id = it.tag?.id ?: it.id
            val logo = it.logo.main
            // The fragment's own name is passed as override alongside the tag's team info, and
            // CommonMapper decides which one is used.
            val name = commonMapper.resolveMatchDetailsName(
                team = it.tag?.tagTeamInfoFragment,
                override = it.name
            )
            MatchTeam(id, logo, name)
        }
    }

    private fun buildStatisticItems(
        homeStats: MatchTeamStatFragment,
        awayStats: MatchTeamStatFragment
    ): List<MatchStatisticsItemModel>? {
        // Total shots are off-target plus on-target; unknown when the off-target count is missing
        val report = homeStats.shotsOffTarget?.plus(homeStats.shotsOnTarget ?: 0)
        // Same rule for the away side. For example, 4 off target with null on target gives 4,
        // while a null off-target count gives null whatever the on-target count.
        val awayReport = awayStats.shotsOffTarget?.plus(awayStats.shotsOnTarget ?: 0)

        // Rows are added in the fixed order of the calls below. A skipped pair leaves no gap, so a
        // statistic's position in the list can differ between matches.
        val items = mutableListOf<MatchStatisticsItemModel>()
        createStatisticItem(homeStats.ballPossession, awayStats.ballPossession, MatchStatisticsItemType.POSSESSION)?.let { items.add(it) }
        // SHOTS uses the derived totals, so this row is absent only when both teams' off-target
        // counts are null.
        createStatisticItem(report, awayReport, MatchStatisticsItemType.SHOTS)?.let { items.add(it) }
        createStatisticItem(homeStats.shotsOnTarget, awayStats.shotsOnTarget, MatchStatisticsItemType.SHOTS_ON_TARGET)?.let { items.add(it) }
        createStatisticItem(homeStats.fouls, awayStats.fouls, MatchStatisticsItemType.FOULS)?.let { items.add(it) }
        createStatisticItem(homeStats.yellowCards, awayStats.yellowCards, MatchStatisticsItemType.YELLOW_CARDS)?.let { items.add(it) }
        createStatisticItem(homeStats.shotsBlocked, awayStats.shotsBlocked, MatchStatisticsItemType.SHOTS_BLOCKED)?.let { items.add(it) }
        createStatisticItem(homeStats.shotsSaved, awayStats.shotsSaved, MatchStatisticsItemType.SAVED)?.let { items.add(it) }
        createStatisticItem(homeStats.passAccuracy, awayStats.passAccuracy, MatchStatisticsItemType.PASS_ACCURACY)?.let { items.add(it) }
        createStatisticItem(homeStats.totalPass, awayStats.totalPass, MatchStatisticsItemType.TOTAL_PASS)?.let { items.add(it) }
        createStatisticItem(homeStats.totalAttAssist, awayStats.totalAttAssist, MatchStatisticsItemType.TOTAL_ATT_ASSIST)?.let { items.add(it) }
        createStatisticItem(homeStats.bigChanceCreated, awayStats.bigChanceCreated, MatchStatisticsItemType.BIG_CHANCE_CREATED)?.let { items.add(it) }
        createStatisticItem(homeStats.bigChanceScored, awayStats.bigChanceScored, MatchStatisticsItemType.BIG_CHANCE_SCORED)?.let { items.add(it) }
        createStatisticItem(homeStats.totalCross, awayStats.totalCross, MatchStatisticsItemType.TOTAL_CROSS)?.let { items.add(it) }
        createStatisticItem(homeStats.cornerKicks, awayStats.cornerKicks, MatchStatisticsItemType.CORNER_KICKS)?.let { items.add(it) }
        createStatisticItem(homeStats.freeKicks, awayStats.freeKicks, MatchStatisticsItemType.FOULS_KICKS)?.let { items.add(it) }
        createStatisticItem(homeStats.attFastbreak, awayStats.attFastbreak, MatchStatisticsItemType.ATT_FASTBREAK)?.let { items.add(it) }
        createStatisticItem(homeStats.offsides, awayStats.offsides, MatchStatisticsItemType.OFFSIDE)?.let { items.add(it) }
        createStatisticItem(homeStats.redCards, awayStats.redCards, MatchStatisticsItemType.RED_CARDS)?.let { items.add(it) }
        createStatisticItem(homeStats.ownGoals, awayStats.ownGoals, MatchStatisticsItemType.OWN_GOALS)?.let { items.add(it) }
        createStatisticItem(homeStats.penaltyScored, awayStats.penaltyScored, MatchStatisticsItemType.PENALTIES_SCORED)?.let { items.add(it) }
        createStatisticItem(homeStats.penaltiesMissed, awayStats.penaltiesMissed, MatchStatisticsItemType.MISSED_PENALTIES)?.let { items.add(it) }
        createStatisticItem(homeStats.goalKicks, awayStats.goalKicks, MatchStatisticsItemType.GOAL_KICKS)?.let { items.add(it) }
        createStatisticItem(homeStats.throwIns, awayStats.throwIns, MatchStatisticsItemType.THROWING_BALL)?.let { items.add(it) }

        // An empty list becomes null, which in turn makes toMatchStatistics return null.
        return items.ifEmpty { null }
    }

    private fun createStatisticItem(
        homeValue: Int?,
        awayValue: Int?,
        type: MatchStatisticsItemType,
    ): MatchStatisticsItemModel? {
        // A row is kept when at least one side has a value, and the missing side becomes 0. Home 3
        // with away null yields 3 against 0, while both null yields no row.
        if (homeValue != null || awayValue != null) {
            return MatchStatisticsItemModel(
                statisticsType = type,
                homeValue = homeValue ?: 0,
                awayValue = awayValue ?: 0,
            )
        }
        return null
    }
}
