/*
 * Holds one load of the main feed: posts, a more-pages flag, teaser matches, news, sports, an
 * optional pinned post and error; each field defaults to empty, false or null.
 */
package com.valvorix.features.feed.feature_feed_main.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.posts.PostFeed

class MainFeedResult(
    val posts: List<PostFeed> = emptyList(),
    val hasMore: Boolean = false,
    val teaserMatches: List<ShortTeaserMatchModel> = emptyList(),
    val news: List<FeedItem> = emptyList(),
    val sports: List<Sport> = emptyList(),
    val error: Throwable? = null,
    val pinnedPost: PostFeed? = null,
)
