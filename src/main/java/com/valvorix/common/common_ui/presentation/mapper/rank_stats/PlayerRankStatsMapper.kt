/*
 * Builds the render state for a player ranking bottom sheet from ranking stats. mapPlayerStats
 * reads the players of the first stats entry only and turns each non-null one into a ranked row
 * through createPlayerItem. Unless the attribute is one of the special ones, an All/Per game sort
 * selector goes ahead of the rows. When no row survives, a placeholder stands in for the list. The
 * selector title and attribute label come from ResourceManager and StatLabelMapper, and the
 * returned state always has loading set to false.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatValue
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.BottomSheetSortSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlaceholderItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayerRankStatsMapper(
    private val resourceManager: ResourceManager,
    private val attributeMapper: StatLabelMapper
) {

    fun mapPlayerStats(
        data: PlayerRankingStats,
        attribute: PlayerStatAttribute,
        type: RankStatSelectorType,
        showFullStatsButton: Boolean
    ): RankStatsPlayersBottomSheetDialogState {
        val items = mutableListOf<RankStatsItem>()
        val title = selectorTitle(type)
        // Only the first entry of data.stats is read and any further entries are ignored. A
        // missing entry leaves playerStats null, so the placeholder path is taken.
        val playerStats = data.stats.firstOrNull()?.players
        val playerStatsLastIndex = playerStats?.lastIndex
        // Indices and the last index come from the list before nulls are filtered out, so a null
        // entry still takes up a position when row order types are chosen.
        val playerItems = playerStats?.mapIndexed { index, item ->
            createPlayerItem(
                statValue = item,
                index = index,
                lastIndex = playerStatsLastIndex,
                showRelatedLogo = showFullStatsButton
            )
        }?.filterNotNull()
        // The selector is skipped for the attributes listed in isSpecialPlayerAttribute, so for
        // those the list starts directly with the player rows or the placeholder.
        if (!attribute.isSpecialPlayerAttribute) {
            items.add(createSortSelector(title))
        }
        // Covers both a null list, when there is no first stats entry, and a list where every
        // player entry was null.
        if (!playerItems.isNullOrEmpty()) {
            items.addAll(playerItems)
        } else {
            items.add(PlaceholderItem())
        }
        val attributeTitle = attributeMapper.getPlayerStatLabel(attribute)
        return RankStatsPlayersBottomSheetDialogState(
            loading = false,
            bottomSheetDialogRenderItems = items,
            statAttribute = attribute,
            statAttributeTitle = attributeTitle,
            selectedRankStatFilterTitle = title
        )
    }

    /**
     * Five attributes count as special; every other PlayerStatAttribute gets the sort selector.
     */
    private val PlayerStatAttribute.isSpecialPlayerAttribute: Boolean
        get() = this == PlayerStatAttribute.ACCURATE_PASSES_PCT ||
            this == PlayerStatAttribute.TOTAL_CLEAN_SHEET ||
            this == PlayerStatAttribute.TOTAL_SUB_ON ||
            this == PlayerStatAttribute.TOTAL_MINS_PLAYED ||
            this == PlayerStatAttribute.MINUTES_PLAYED_PER_GOAL

    /**
     * Returns null for a null entry, which the caller then filters out. showRelatedLogo decides
     * whether the team logo set as relatedLogo is shown.
     */
    private fun createPlayerItem(
        statValue: PlayerStatValue?,
        index: Int,
        lastIndex: Int?,
        showRelatedLogo: Boolean
    ): RankStatUIModel? {
        return statValue?.let {
            // For ACCURATE_PASSES_PCT a percent sign is appended to the value as given, so "87" is
            // shown as "87%"; other values pass through unchanged.
            RankStatUIModel(
                itemId = statValue.tagId,
                tagObjectId = statValue.tagObjectId,
                tagCategory = TagCategory.FOOTBALL_PERSON,
                mainLogo = statValue.playerLogo,
                relatedLogo = statValue.teamLogo,
                showRelatedLogo = showRelatedLogo,
                title = statValue.playerName,
                statValue = if (statValue.statAttribute == PlayerStatAttribute.ACCURATE_PASSES_PCT) {
                    "${statValue.statValue}%"
                } else {
                    statValue.statValue
                },
                rank = statValue.rank,
                top = index < 3,
                itemOrderType = when {
                    // Each of the first three rows (top = true) is SINGLE, and grouping starts at
                    // index 3. With six players, indices 0 to 2 are SINGLE, 3 is TOP, 4 is MIDDLE
                    // and 5 is BOTTOM. With exactly four players, index 3 is both first and last
                    // of its group and becomes SINGLE.
                    index < 3 || (index == 3 && lastIndex != null && index == lastIndex) -> TableItemOrderType.SINGLE
                    index == 3 -> TableItemOrderType.TOP
                    lastIndex != null && index == lastIndex -> TableItemOrderType.BOTTOM
                    else -> TableItemOrderType.MIDDLE
                }
            )
        }
    }

    /**
     * Both options are built on every call, with payloads ALL and PER_GAME. The current choice
     * shows only through the title passed in, which selectorTitle derives from the requested type.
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
     * Maps the selector type to the same string used for the matching option in
     * createSortSelector, so the title always equals one item's title.
     */
    private fun selectorTitle(type: RankStatSelectorType): String {
        return when (type) {
            RankStatSelectorType.ALL -> resourceManager.getString(StringsR.string.rank_stats_selector_all)
            RankStatSelectorType.PER_GAME -> resourceManager.getString(StringsR.string.rank_stats_selector_per_game)
        }
    }
}
