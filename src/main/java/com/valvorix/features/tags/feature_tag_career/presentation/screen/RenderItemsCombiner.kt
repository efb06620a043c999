/*
 * Concatenates the career section lists into one render list in a fixed order. When every section
 * is empty, it substitutes a single empty-state item instead. A non-null feed item is inserted
 * after the transfer history.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.CareerEmptyItem

class RenderItemsCombiner {
    fun combineRenderItems(
        playHistoryItems: List<Any>,
        transferHistoryItems: List<Any>,
        positionsItems: List<Any>,
        trophiesItems: List<Any>,
        feedItem: FeedItem?,
        injuriesItems: List<Any>,
    ): List<Any> =
        if (isEmptyContent(playHistoryItems, transferHistoryItems, positionsItems, trophiesItems, injuriesItems)) {
            // A present feedItem does not count toward content, so an all-empty career still shows
            // only this item.
            listOf(CareerEmptyItem.instance)
        } else {
            // The feed item is preceded by a small spacer after the transfer history.
            feedItem?.let {
                // Play history and transfer history come first, and positions, trophies and
                // injuries come last, in both branches.
                playHistoryItems + transferHistoryItems + createAdvertisementItem() + feedItem + positionsItems + trophiesItems + injuriesItems
            } ?: (playHistoryItems + transferHistoryItems + positionsItems + trophiesItems + injuriesItems)
        }

    /**
     * Sums the sizes of all the lists. For example, sizes 0, 2 and 0 give 2, so the content is not
     * empty.
     */
    private fun isEmptyContent(vararg lists: List<*>): Boolean = lists.fold(0) { acc, list -> acc + list.size } == 0

    private fun createAdvertisementItem() = OffsetItem(id = "advertisement_top_space_item_id", sizeDp = 5)
}
