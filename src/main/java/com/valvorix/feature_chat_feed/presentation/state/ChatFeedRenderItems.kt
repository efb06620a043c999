package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The rows the chat feed list draws, built by ChatFeedUIMapper from the screen state.
 */
data class ChatFeedRenderItems(
    val items: List<FeedItem> = emptyList()
)
