package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.lazy.LazyListScope
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems

/**
 * Content of the match player stats sheet's list: one row per render item, keyed by its id.
 */
internal class RenderLazyColumn(
    private val renderItems: MatchPlayerStatsRenderItems,
    private val onPlayerClick: (playerId: String) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyScope: LazyListScope) {
        // Rows, keys and content types all read this one list instance, so they stay consistent
        // for a single pass. An empty list yields no rows and calls neither key nor content
        // functions.
        val list = renderItems.list.filterIsInstance<FeedItem>()
        lazyScope.items(
            count = list.size,
            key = KeyAtFunction(FeedItemKeySelector, list),
            contentType = ContentTypeAtFunction(NullContentType, list),
            itemContent = { index -> RenderItemContent(list, onPlayerClick)(this, index) }
        )
    }
}
