package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

/**
 * One row of a rank stats bottom sheet: a player or team with its place and value. The first
 * three rows (top) are shown as cards, the rest as a table.
 */
data class RankStatUIModel(
    private val itemId: String,
    val tagObjectId: String,
    val tagCategory: TagCategory,
    val mainLogo: String,
    val relatedLogo: String? = null,
    val showRelatedLogo: Boolean,
    val title: String,
    val statValue: String,
    val rank: Int?,
    val top: Boolean,
    val itemOrderType: TableItemOrderType,
) : RankStatsItem {
    override fun getItemId(): String = itemId

    val tableItemOrderType: TableItemOrderType get() = itemOrderType
    val isTop: Boolean get() = top
}

/** The ALL / PER_GAME selector at the top of a rank stats bottom sheet. */
data class BottomSheetSortSelectorUIModel(
    val selector: SelectorUIModel,
) : RankStatsItem {
    override fun getItemId(): String = selector.id
}

/** Shown in a rank stats bottom sheet in place of rows when there are none. */
class PlaceholderItem : RankStatsItem {
    override fun getItemId(): String = "rank_stats_placeholder_item_id"
}
