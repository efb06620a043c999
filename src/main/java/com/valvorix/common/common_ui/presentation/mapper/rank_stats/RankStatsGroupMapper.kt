/*
 * Turns grouped ranking stats into compact top-list widgets: one UI group per stat attribute, for
 * players or teams, plus a summary widget with a fixed title and subtitle. Each group maps its
 * entries through createPlayerItem or createTeamItem, drops nulls and takes its label from
 * StatLabelMapper. Player groups with fewer than two rows are dropped one by one, while team
 * groups are all-or-nothing. Each public method returns null instead of an empty list.
 * showFullStatsButton both sets each group's showAllButton and decides how rows get their order
 * type.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatEntry
import com.valvorix.common.common_models.domain.statistics.PlayerStatValue
import com.valvorix.common.common_models.domain.statistics.TeamStatModel
import com.valvorix.common.common_models.domain.statistics.TeamsRankingStatsModel
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TeamRankStatItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class RankStatsGroupMapper(
    private val resourceManager: ResourceManager,
    private val attributeMapper: StatLabelMapper
) {

    /**
     * showTeamLogo is copied onto each group as given. showFullStatsButton also changes row order
     * types; see createPlayerItem.
     */
    fun mapPlayerGroups(
        data: List<PlayerStatEntry>,
        showFullStatsButton: Boolean = true,
        showTeamLogo: Boolean = false
    ): List<TopPlayersRankStatsUIModel>? {
        // A group survives only with at least two non-null rows. A group with one row or none is
        // left out, and the other groups still come through.
        val result = data.mapNotNull {
            // Positions are counted before nulls are filtered, so a null entry still takes an
            // index.
            it.players.mapIndexed { index, item ->
                createPlayerItem(
                    statValue = item,
                    index = index,
                    lastIndex = it.players.lastIndex,
                    showFullStatsButton = showFullStatsButton
                )
            }.filterNotNull().takeIf { it.size >= 2 }?.let { filteredStats ->
                TopPlayersRankStatsUIModel(
                    title = attributeMapper.getPlayerStatLabel(it.statAttribute).orEmpty(),
                    attribute = it.statAttribute,
                    stats = filteredStats,
                    showAllButton = showFullStatsButton,
                    showTeamLogo = showTeamLogo
                )
            }
        }
        // Returns null rather than an empty list when no group survives, including when data
        // itself is empty.
        return result.ifEmpty { null }
    }

    fun mapTeamGroups(
        data: List<TeamsRankingStatsModel>,
        showFullStatsButton: Boolean = true
    ): List<TopTeamsRankStatsUIModel>? {
        // Unlike mapPlayerGroups, a single row is enough to keep a team group.
        val result = data.map {
            it.teams.mapIndexed { index, item ->
                createTeamItem(
                    team = item,
                    index = index,
                    lastIndex = it.teams.lastIndex,
                    showFullStatsButton = showFullStatsButton
                )
            }.filterNotNull().takeIf { it.isNotEmpty() }?.let { filteredStats ->
                TopTeamsRankStatsUIModel(
                    title = attributeMapper.getTeamStatLabel(it.statAttribute).orEmpty(),
                    attribute = it.statAttribute,
                    stats = filteredStats,
                    showAllButton = showFullStatsButton
                )
            } ?: return null // a group without items drops the whole result
        }
        return result.ifEmpty { null }
    }

    /**
     * Null when data or its stats are null, or when mapPlayerGroups keeps no group. Full-stats
     * buttons are off here, so each group ends with a BOTTOM row, and team logos stay hidden
     * through the default.
     */
    fun mapTeamStatsSummary(data: PlayerRankingStats?): RankStatsWidgetUIModel? {
        return data?.stats?.let { stats ->
            mapPlayerGroups(data = stats, showFullStatsButton = false)?.let { groups ->
                RankStatsWidgetUIModel(
                    title = resourceManager.getString(StringsR.string.rank_stats_widget_title),
                    subtitle = resourceManager.getString(StringsR.string.rank_stats_widget_subtitle),
                    rankingStats = groups
                )
            }
        }
    }

    /**
     * Returns null for a null entry, which the caller filters out.
     */
    private fun createPlayerItem(
        statValue: PlayerStatValue?,
        index: Int,
        lastIndex: Int,
        showFullStatsButton: Boolean
    ): PlayerRankStatItemUIModel? {
        // With showFullStatsButton false the rows form a closed block: a lone row is SINGLE, and
        // three rows give TOP, MIDDLE, BOTTOM. With it true no row is BOTTOM or SINGLE, so three
        // rows give TOP, MIDDLE, MIDDLE and a lone row is TOP. The SINGLE check must come first
        // and BOTTOM must come before index == 0, or a lone row would get the wrong type.
        return statValue?.let {
            // For ACCURATE_PASSES_PCT a percent sign is appended to the raw value, for example
            // "87" becomes "87%".
            PlayerRankStatItemUIModel(
                itemId = statValue.tagId,
                tagObjectId = statValue.tagObjectId,
                mainLogo = statValue.playerLogo,
                title = statValue.playerName,
                relatedLogo = statValue.teamLogo,
                statValue = if (statValue.statAttribute == PlayerStatAttribute.ACCURATE_PASSES_PCT) {
                    "${statValue.statValue}%"
                } else {
                    statValue.statValue
                },
                itemOrderType = when {
                    (index == 0 && lastIndex == 0 && !showFullStatsButton) -> TableItemOrderType.SINGLE
                    (index == lastIndex) && !showFullStatsButton -> TableItemOrderType.BOTTOM
                    index == 0 -> TableItemOrderType.TOP
                    else -> TableItemOrderType.MIDDLE
                }
            )
        }
    }

    /**
     * Same null handling and order-type rules as createPlayerItem. The stat value passes through
     * with no percent formatting.
     */
    private fun createTeamItem(
        team: TeamStatModel?,
        index: Int,
        lastIndex: Int,
        showFullStatsButton: Boolean
    ): TeamRankStatItemUIModel? {
        return team?.let {
            TeamRankStatItemUIModel(
                tagId = team.tagId,
                tagObjectId = team.tagObjectId,
                teamName = team.teamName,
                teamLogo = team.teamLogo,
                statValue = team.statValue,
                itemOrderType = when {
                    (index == 0 && lastIndex == 0 && !showFullStatsButton) -> TableItemOrderType.SINGLE
                    (index == lastIndex) && !showFullStatsButton -> TableItemOrderType.BOTTOM
                    index == 0 -> TableItemOrderType.TOP
                    else -> TableItemOrderType.MIDDLE
                }
            )
        }
    }

    private companion object
}
