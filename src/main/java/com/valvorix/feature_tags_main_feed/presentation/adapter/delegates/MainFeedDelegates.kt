/*
 * Supplies header delegates for the feed. Each inflates its layout without attaching it to the
 * parent and binds nothing, so the layout alone defines what is shown. Only header() claims items,
 * and it claims only FeedHeaderItem.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.feature_tags_main_feed.R

object MainFeedDelegates {
    /**
     * The empty bind block is enough because the row shows no data taken from the item.
     */
    fun header(): AdapterDelegate<List<Any>> =
        adapterDelegate<FeedHeaderItem, Any>(
            R.layout.item_main_feed_header,
            { item, _, _ -> item is FeedHeaderItem },
            { parent, layoutId ->
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            },
        ) { }

    // Never matches an item, so no view is ever bound through this delegate.
    fun teaserHeader(): AdapterDelegate<List<Any>> =
        adapterDelegate<FeedHeaderItem, Any>(
            R.layout.item_main_feed_teaser_header,
            { _, _, _ -> false },
            { parent, layoutId ->
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            },
        ) { }
}
