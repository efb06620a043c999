package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatGroupHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatGroupItem
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsEmptyItemView
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonStatsBottomSheetPlayerItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem

/**
 * Draws one feed item by its runtime type, with the padding each kind needs.
 */
internal class MatchItemContent(
    private val items: List<FeedItem>,
    private val onBottomSheetMatchClick: (PersonStatsBottomSheetPlayerItemUIModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An unmatched item still takes a key and a slot, but it draws nothing there.
        when (val item = items[index]) {
            is PersonMatchStatsBottomSheetHeaderUIModel -> {
                // Only the header gets the 32 dp vertical padding and the match-click callback.
                PersonMatchStatsBottomSheetHeaderView(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 32.dp),
                    model = item,
                    onMatchClick = onBottomSheetMatchClick
                )
            }

            is PersonStatsBottomSheetPlayerItemUIModel -> PersonStatsBottomSheetPlayerItemView(item)
            is MatchPlayerStatGroupItemUIModel -> MatchPlayerStatGroupItem(
                modifier = Modifier.padding(horizontal = 8.dp),
                model = item
            )

            is MatchPlayerStatGroupHeaderUIModel -> MatchPlayerStatGroupHeader(
                modifier = Modifier.padding(horizontal = 8.dp),
                model = item
            )

            is MatchPlayerStatsEmptyItem -> MatchPlayerStatsEmptyItemView()
            is OffsetItem -> item.sizeDp.dp.verticalSpace()
            else -> Unit
        }
    }
}
