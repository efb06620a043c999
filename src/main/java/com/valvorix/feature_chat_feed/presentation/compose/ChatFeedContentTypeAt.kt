package com.valvorix.feature_chat_feed.presentation.compose

import com.valvorix.common.common_models.domain.FeedItem

class ChatFeedContentTypeAt(private val items: List<FeedItem>) {
    // No content type is set; the item is only read.
    fun contentTypeAt(index: Int): Any? {
        // Still throws for an out-of-range index, like the other per-index lookups.
        items[index]
        return null
    }
}
