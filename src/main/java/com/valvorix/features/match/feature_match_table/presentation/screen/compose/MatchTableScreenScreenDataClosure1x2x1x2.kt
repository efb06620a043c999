/*
 * Supplies the lazy-list key for a row, which is the id of the FeedItem at that index.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.compose

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableRenderItems

internal class MatchTableScreenScreenDataClosure1x2x1x2(
    private val renderItems: MatchTableRenderItems,
) : Function1<Int, Any> {
    /**
     * The cast throws ClassCastException if the item at this index is not a FeedItem.
     */
    override fun invoke(index: Int): Any = (renderItems.items[index] as FeedItem).id
}
