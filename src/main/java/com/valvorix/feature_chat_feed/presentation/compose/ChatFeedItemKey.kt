/*
 * Gives each feed item its id as its lazy-list key, ignoring the index.
 */
package com.valvorix.feature_chat_feed.presentation.compose

import com.valvorix.common.common_models.domain.FeedItem

object ChatFeedItemKey {
    fun itemKey(index: Int, item: FeedItem): Any {
        return item.id
    }
}
