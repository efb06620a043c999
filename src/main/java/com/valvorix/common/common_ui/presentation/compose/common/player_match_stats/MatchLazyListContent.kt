package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.foundation.lazy.LazyListScope
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonStatsBottomSheetPlayerItemUIModel

internal class MatchLazyListContent(
    private val renderItems: PersonMatchStatsBottomSheetRenderItems,
    private val onBottomSheetMatchClick: (PersonStatsBottomSheetPlayerItemUIModel) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Count, key, content type and content all read this one list, so they stay aligned.
        val list = renderItems.list
        // A fresh MatchItemContent is built on each item composition; it holds no state of its
        // own.
        lazyListScope.items(
            count = list.size,
            key = ItemKeyAt(MatchItemKey, list),
            contentType = ItemContentTypeAt(NullContentType, list),
            itemContent = { index -> MatchItemContent(list, onBottomSheetMatchClick)(this, index) }
        )
    }
}
