/*
 * Looks up the item at an index and passes both to the supplied key function.
 */
package com.valvorix.feature_chat_feed.presentation.compose

import com.valvorix.common.common_models.domain.FeedItem

class ChatFeedKeyAt(
    private val key: (Int, FeedItem) -> Any,
    private val items: List<FeedItem>
) {
    fun keyAt(index: Int) = key(index, items[index])
}
