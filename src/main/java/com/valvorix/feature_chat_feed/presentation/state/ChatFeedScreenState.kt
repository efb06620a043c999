/*
 * Immutable snapshot of the chat feed screen: raw chats, the render items mapped from them, ad
 * banner, loading and error flags and authorization, all defaulting to an empty, idle state.
 */
package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

data class ChatFeedScreenState(
    val renderItems: ChatFeedRenderItems = ChatFeedRenderItems(),
    val chatFeed: List<ChatModel> = emptyList(),
    val adsHeaderBannerModel: AdsHeaderBannerUIModel? = null,
    val loading: Boolean = false,
    val error: Boolean = false,
    val unreadDiscussions: Boolean = false,
    val isAuthorized: Boolean = false
)
