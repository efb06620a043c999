/*
 * Builds each new ChatFeedScreenState from the previous one in response to loading, data, errors,
 * authorization and ads. The loading, response and error steps first set their flags and then
 * re-run ChatFeedUIMapper on the updated state, so renderItems follows those flags.
 * withAuthorization and withAdsBanner change only their own field and leave renderItems as it was.
 */
package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_network.models.chats.ChatsData
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper

class ChatFeedStateReducer(
    private val chatFeedUIMapper: ChatFeedUIMapper,
) {
    fun onError(error: Throwable, state: ChatFeedScreenState): ChatFeedScreenState {
        val currentState = state.copy(
            loading = false,
            error = true,
        )
        return currentState.copy(renderItems = chatFeedUIMapper.map(currentState))
    }

    /**
     * Any non-empty user id counts as authorized, while an empty one sets the flag back to false.
     */
    fun withAuthorization(userId: String, state: ChatFeedScreenState) =
        state.copy(isAuthorized = userId.isNotEmpty())

    /**
     * When ads is null, the given state is returned as it came in.
     */
    fun withAdsBanner(state: ChatFeedScreenState, ads: AdsHeader?) = ads?.let {
        state.copy(
            adsHeaderBannerModel = AdsHeaderBannerUIModel(
                id = "chant_feed_header_banner_item_id",
                adUnitId = ads.adUnitId
            )
        )
    } ?: state

    fun withLoading(state: ChatFeedScreenState): ChatFeedScreenState {
        val currentState = state.copy(loading = true, error = false)
        return currentState.copy(renderItems = chatFeedUIMapper.map(currentState))
    }

    fun withResponse(data: ChatsData, state: ChatFeedScreenState): ChatFeedScreenState {
        val chatFeed = data.chats
        val currentState = state.copy(
            chatFeed = chatFeed,
            loading = false,
        )
        return currentState.copy(renderItems = chatFeedUIMapper.map(currentState))
    }
}
