/*
 * News feed streams as FeedMeta flows: one for the general feed, and one narrowed by sport and by
 * a tag's id, category, name, logo and object id.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import kotlinx.coroutines.flow.Flow

interface NewsFeedFlowInteractor {
    fun newsFeedFlow(): Flow<FeedMeta>

    fun newsFeedFlowFor(
        requestedSport: Sport?,
        tagId: String?,
        category: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): Flow<FeedMeta>
}
