package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatHeaderItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem

/**
 * One row of the match player stats sheet, drawn by the runtime type of the item at the index.
 */
class RenderItemContent(
    private val items: List<FeedItem>,
    private val onPlayerClick: (playerId: String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index comes from the lazy list, which was sized from this same list, so it is in
        // range. Unknown item types draw nothing.
        when (val feedItem = items[index]) {
            is MatchPlayerStatHeaderItemUIModel -> MatchPlayerModalBottomSheetHeader(feedItem, onPlayerClick)
            is MatchPlayerStatGroupItemUIModel -> MatchPlayerStatGroupItem(model = feedItem)
            is MatchPlayerStatGroupHeaderUIModel -> MatchPlayerStatGroupHeader(model = feedItem)
            is MatchPlayerStatsEmptyItem -> MatchPlayerStatsEmptyItemView()
            // The offset is read as density-independent pixels, not raw pixels.
            is OffsetItem -> verticalSpace(feedItem.sizeDp.dp)
            else -> Unit
        }
    }
}
