/*
 * Turns items from the two main-feed GraphQL query results into domain FeedItem values. News
 * fragments go to NewsMapper and post fragments to PostsMapper, and only the post path receives
 * the locale.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery

class FeedMapper(
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper
) {
    /**
     * A null input list yields null, not an empty list, and items that carry neither fragment are
     * dropped by mapNotNull.
     */
    fun mapNews(list: List<TagsMainFeedFirstLoadWithTeaserQuery.Item>?, locale: String): List<FeedItem>? {
        return list?.mapNotNull {
            // When an item carries both fragments, the news fragment wins, because the post branch
            // runs only when the elvis sees null.
            it.newsContentFeedFragment?.let { item ->
                newsMapper.mapNewsContentFeed(item)
            } ?: it.postContentFeedFragment?.let { item ->
                postsMapper.mapPostContentFeed(item, locale)
            }
        }
    }

    fun mapPosts(list: List<TagsMainFeedFirstLoadQuery.Item>?, locale: String): List<FeedItem>? {
        return list?.mapNotNull {
            it.newsContentFeedFragment?.let { item ->
                newsMapper.mapNewsContentFeed(item)
            } ?: it.postContentFeedFragment?.let { item ->
                postsMapper.mapPostContentFeed(item, locale)
            }
        }
    }
}
