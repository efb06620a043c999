/*
 * Builds the render state for a team ranking bottom sheet, in the same shape as the player
 * version. mapTeamStats takes the teams of the first entry of data.teams and turns each non-null
 * one into a ranked row with createTeamItem. Unless the attribute is TOTAL_CLEAN_SHEET, an All/Per
 * game sort selector goes ahead of the rows. A placeholder replaces the rows when none remain.
 * Titles come from ResourceManager and StatLabelMapper, and loading is always false in the result.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_models.domain.statistics.TeamStatModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.BottomSheetSortSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlaceholderItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamRankStatsMapper(
    private val resourceManager: ResourceManager,
    private val attributeMapper: StatLabelMapper
) {

    fun mapTeamStats(
        data: TeamStatEntry,
        attribute: TeamStatAttribute,
        type: RankStatSelectorType
    ): RankStatsTeamBottomSheetDialogState {
        val items = mutableListOf<RankStatsItem>()
        val title = selectorTitle(type)
        // Only the first entry's team list is used. An empty data.teams leaves teamStats null and
        // leads to the placeholder.
        val teamStats = data.teams.firstOrNull()?.teams
        val statsLastIndex = teamStats?.lastIndex
        // Indices come from the unfiltered list, so a null team still counts toward positions and
        // the last index.
        val teamItems = teamStats?.mapIndexed { index, item ->
            createTeamItem(
                team = item,
                index = index,
                lastIndex = statsLastIndex
            )
        }?.filterNotNull()
        // For TOTAL_CLEAN_SHEET the list starts with the team rows or the placeholder, with no
        // selector.
        if (!attribute.isSpecialTeamAttribute) {
            items.add(createSortSelector(title))
        }
        // True both when there was no first entry and when every team entry was null.
        if (!teamItems.isNullOrEmpty()) {
            items.addAll(teamItems)
        } else {
            items.add(PlaceholderItem())
        }
        val attributeTitle = attributeMapper.getTeamStatLabel(attribute)
        return RankStatsTeamBottomSheetDialogState(
            loading = false,
            bottomSheetDialogRenderItems = items,
            statAttribute = attribute,
            statAttributeTitle = attributeTitle,
            selectedRankStatFilterTitle = title
        )
    }

    /**
     * Only one team attribute is special here, against five on the player side.
     */
    private val TeamStatAttribute.isSpecialTeamAttribute: Boolean
        get() = this == TeamStatAttribute.TOTAL_CLEAN_SHEET

    /**
     * Team rows never show a related logo, and the stat value passes through with no percent
     * formatting. A null input returns null, and the caller filters it out.
     */
    private fun createTeamItem(
        team: TeamStatModel?,
        index: Int,
        lastIndex: Int?
    ): RankStatUIModel? {
        return team?.let {
            RankStatUIModel(
                itemId = team.tagId,
                tagObjectId = team.tagObjectId,
                tagCategory = TagCategory.FOOTBALL_TEAM,
                mainLogo = team.teamLogo,
                showRelatedLogo = false,
                title = team.teamName,
                statValue = team.statValue,
                rank = team.rank,
                top = index < 3,
                itemOrderType = when {
                    // The first three rows are top rows and each is SINGLE; the rest form one
                    // group from index 3. With five teams, 0 to 2 are SINGLE, 3 is TOP and 4 is
                    // BOTTOM. With four teams, index 3 stands alone and is SINGLE.
                    index < 3 || (index == 3 && lastIndex != null && index == lastIndex) -> TableItemOrderType.SINGLE
                    index == 3 -> TableItemOrderType.TOP
                    lastIndex != null && index == lastIndex -> TableItemOrderType.BOTTOM
                    else -> TableItemOrderType.MIDDLE
                }
            )
        }
    }

    /**
     * Both options are always listed; which one is current is carried only by the title.
     */
    private fun createSortSelector(title: String): BottomSheetSortSelectorUIModel {
        return BottomSheetSortSelectorUIModel(
            selector = SelectorUIModel(
                id = "squad_bottom_sheet_sort_selector_item_id",
                title = title,
                items = listOf(
                    SelectorItemUIModel(
                        title = resourceManager.getString(StringsR.string.rank_stats_selector_all),
                        payload = RankStatSelectorType.ALL
                    ),
                    SelectorItemUIModel(
                        title = resourceManager.getString(StringsR.string.rank_stats_selector_per_game),
                        payload = RankStatSelectorType.PER_GAME
                    )
                )
            )
        )
    }

    /**
     * Returns the same strings used for the selector options, so the title matches an item's
     * title.
     */
    private fun selectorTitle(type: RankStatSelectorType): String {
        return when (type) {
            RankStatSelectorType.ALL -> resourceManager.getString(StringsR.string.rank_stats_selector_all)
            RankStatSelectorType.PER_GAME -> resourceManager.getString(StringsR.string.rank_stats_selector_per_game)
        }
    }
}
