/*
 * Gathers home screen data: featured and pinned posts, latest feed items, news, sports, recent
 * match results and a flag for further pages.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.posts.PostFeed

class HomeContent(
    val featured: List<PostFeed>? = null,
    val latest: List<FeedItem>? = null,
    val pinnedPost: PostFeed? = null,
    sports: List<Sport> = emptyList(),
    val hasMore: Boolean,
    val lastMatchesStat: List<MatchResultState> = emptyList(),
    val news: List<NewsFeedItem>? = null,
) {
    /**
     * Unlike the other properties, sports is a var, so it can be reassigned after construction; it
     * starts from the constructor argument.
     */
    var sports: List<Sport> = sports
}
