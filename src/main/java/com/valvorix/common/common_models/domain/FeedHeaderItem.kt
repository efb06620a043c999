package com.valvorix.common.common_models.domain

/**
 * Header row at the top of a feed; an empty title lets the screen show its default one.
 */
data class FeedHeaderItem(val title: String = "") : FeedItem("feed_header_item_id")
