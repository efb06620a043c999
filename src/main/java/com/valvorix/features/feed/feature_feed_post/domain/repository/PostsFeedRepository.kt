/*
 * Posts page fetching, with each call returning a PostsFeedState: after an offset and item id, by
 * count for a sport, by tag, or by page number, with an optional filter throughout.
 */
package com.valvorix.features.feed.feature_feed_post.domain.repository

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedState

interface PostsFeedRepository {
    suspend fun fetchPostsAfter(offset: Int, itemId: String?, limit: Int, filter: PostsFeedFilter?): PostsFeedState

    suspend fun fetchPostsByCount(item: Sport?, limit: Int, filter: PostsFeedFilter?): PostsFeedState

    suspend fun fetchPostsByTag(
        tagName: String?,
        tagCategory: TagCategory?,
        tagFirstName: String?,
        tagLastName: String?,
        teamName: String?,
        limit: Int,
        filter: PostsFeedFilter?,
    ): PostsFeedState

    /**
     * Here the page index comes second, after the filter, and the sport comes last.
     */
    suspend fun fetchPostsPage(filter: PostsFeedFilter?, page: Int, limit: Int, item: Sport?): PostsFeedState
}
