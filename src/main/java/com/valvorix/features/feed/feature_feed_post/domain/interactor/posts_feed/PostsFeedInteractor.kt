/*
 * Posts feed streams as FeedMeta: observePosts applies only a PostsFeedFilter, while
 * observePostsWithTags also narrows by an optional sport and by tag fields.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import kotlinx.coroutines.flow.Flow

interface PostsFeedInteractor {
    fun observePosts(filter: PostsFeedFilter): Flow<FeedMeta>

    /**
     * Only the filter is required; the sport and the five tag fields may all be null.
     */
    fun observePostsWithTags(
        sport: Sport?,
        tagId: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
        filter: PostsFeedFilter,
    ): Flow<FeedMeta>
}
