/*
 * Maps the state's teammates data and page key into recommendation items and inserts them into the
 * feed's render list. The insertion point is the position indexOfNth reports for an EmptyItem.
 * When that is -1, it falls back to just after the position reported for the 19th post or news
 * item. When both are -1, the items are appended at the end.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerRecommendationsMapper

internal class PlayersRecommendationsInjector(
    private val playersRecommendationsUIMapper: PlayerRecommendationsMapper,
) {

    fun inject(state: MainFeedState): MainFeedState {
        val recommendationsUi = playersRecommendationsUIMapper.toRecommendationsUi(
            teammates = state.teammatesRawData,
            pageKey = state.playerRecommendationLayoutState,
        )
        val indexAfterFirstPost = state.renderItems
            .indexOfNth { it is EmptyItem }
        val fallbackIndexAfterNineteenthPost = state.renderItems
            .indexOfNth(19) { it is com.valvorix.common.common_models.domain.posts.PostFeed || it is com.valvorix.common.common_models.domain.news.NewsFeedItem }
        // For example, with no EmptyItem and a fallback position of 30, the recommendations are
        // inserted at 31, right after that item.
        val index = when {
            indexAfterFirstPost == -1 && fallbackIndexAfterNineteenthPost != -1 -> fallbackIndexAfterNineteenthPost + 1
            indexAfterFirstPost == -1 -> state.renderItems.size
            else -> indexAfterFirstPost
        }
        val newList = state.renderItems.toMutableList().apply {
            addAll(index, recommendationsUi)
        }
        return state.copy(renderItems = newList)
    }

    companion object
}
