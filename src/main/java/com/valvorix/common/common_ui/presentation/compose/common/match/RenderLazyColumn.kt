package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems

internal class RenderLazyColumn(
    private val renderItems: MatchPlayerStatsRenderItems,
    private val onPlayerClick: (MatchPlayerStatId) -> Unit,
) : Function1<LazyListScope, Unit> {
    private fun renderLazyColumn (lazyScope : LazyListScope) {
        // Rows, keys and content types all read this one list instance, so they stay consistent
        // for a single pass.
        val list = this@RenderLazyColumn.renderItems.items as List<FeedItem>
        val keySelector = FeedItemKeySelector as Function1<FeedItem, Any>
        val contentTypeSelector = NullContentType
        // Row count is list.size; an empty list yields no rows and calls neither key nor content
        // functions.
        lazyScope.items(
            list.size,
            if (keySelector != null) KeyAtFunction(keySelector, list) else null,
            ContentTypeAtFunction(contentTypeSelector, list),
            composableLambdaInstance(-632812321, true, RenderItemContent(list, this@RenderLazyColumn.onPlayerClick))
        )
    }

    override fun invoke (lazyScope: LazyListScope) {
        renderLazyColumn(lazyScope)
    }
}
