/*
 * Builds domain news models from GraphQL news fragments: feed cards (NewsFeedItem) from
 * content-feed and main-feed fragments, and a full NewsArticle from a content fragment. Article
 * mapping hands body blocks to StructuredBodyMapper, authors to UsersMapper and tags to
 * TagFragmentMapper. Every mapper here turns missing strings into empty strings and multiplies
 * publication times by 1000, falling back to 0 when the value is not an Int.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.news.NewsArticle
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.news.NewsSource
import com.valvorix.core.core_network.extensions.getValidItems
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.NewsContentFragment
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import javax.inject.Inject

class NewsMapper @Inject constructor(
    private val tagsMapper: TagFragmentMapper,
    private val usersMapper: UsersMapper,
    private val structuredBodyMapper: StructuredBodyMapper,
) {
    /**
     * Sets the same fields as mapNewsContentFeed, except that sportName keeps NewsFeedItem's
     * default instead of being set to empty, and the result is typed as NewsFeedItem rather than
     * FeedItem.
     */
    fun mapNewsItem(news: NewsContentFeedFragment): NewsFeedItem {
        return NewsFeedItem(
            id = news.id,
            title = news.titleAlias.defaultValue.orEmpty(),
            commentsCount = news.commentsCount,
            time = (news.publicationTime as? Int)?.let { it.toLong() * 1000 } ?: 0L,
            mainNews = news.isMain,
            mainSection = news.isMainSection,
            specialLabel = news.label.orEmpty(),
            image = news.mainPhoto?.webp.toStringOrEmpty(),
            link = news.link.orEmpty(),
        )
    }

    /**
     * A null list comes back as null rather than empty, and sportSelected is copied unchanged onto
     * every item.
     */
    fun mapNewsList(
        list: List<NewsMainFeedFragment.Item>?,
        withSportName: Boolean = false,
        sportSelected: Boolean = false,
    ): List<NewsFeedItem>? {
        return list?.map { news ->
            NewsFeedItem(
                id = news.id,
                title = news.title.defaultValue.orEmpty(),
                commentsCount = news.commentsCount,
                time = (news.publicationTime as? Int)?.let { it.toLong() * 1000 } ?: 0L,
                sportName = if (withSportName) news.sports.firstOrNull()?.name?.defaultValue.orEmpty() else "",
                mainNews = news.isMain,
                mainSection = news.isMainSection,
                specialLabel = news.label.orEmpty(),
                sportSelected = sportSelected,
                image = news.mainPhoto?.webp.toStringOrEmpty(),
                link = news.link.orEmpty(),
            )
        }
    }

    fun mapNewsDetails(newsContent: NewsContentFragment?): NewsArticle? {
        return newsContent?.let {
            val tempPic = it.mainPhoto
            NewsArticle(
                id = it.id,
                title = it.title.defaultValue.orEmpty(),
                image = (tempPic?.webp as? String).orEmpty(),
                rating = ((tempPic?.meta?.width ?: 0).toFloat()) / (tempPic?.meta?.height ?: 1),
                structuredDescription = structuredBodyMapper.mapBody(it.structuredDescription.localizedSBFragment.getValidItems()),
                commentsCount = it.commentsCount,
                source =
                    it.source?.let { sourceItem ->
                        sourceItem.name?.let { sourceName ->
                            NewsSource(
                                source = sourceName,
                                url = sourceItem.url?.toString().orEmpty(),
                            )
                        }
                    },
                author =
                    if (it.displayAuthor.isNullOrEmpty()) {
                        usersMapper.toUserModel(it.author.authorFullInfoFragment)
                    } else {
                        usersMapper.toUserModel(it.displayAuthor?.firstOrNull()?.authorFullInfoFragment)
                    },
                time = 1000L * ((it.publicationTime as? Int) ?: 0),
                structuredBody = structuredBodyMapper.mapBody(it.structuredBody.localizedSBFragment.getValidItems()),
                tags = tagsMapper.mapNewsTags(it.tags),
                specialLabel = it.label.orEmpty(),
                url = it.url,
                link = it.link.orEmpty(),
            )
        }
    }

    /**
     * Returns the card as the broader FeedItem type and sets sportName explicitly to empty.
     */
    fun mapNewsContentFeed(newsContentFeedFragment: NewsContentFeedFragment): FeedItem {
        return NewsFeedItem(
            id = newsContentFeedFragment.id,
            title = newsContentFeedFragment.titleAlias.defaultValue.orEmpty(),
            commentsCount = newsContentFeedFragment.commentsCount,
            time = (newsContentFeedFragment.publicationTime as? Int)?.let { it.toLong() * 1000 } ?: 0L,
            sportName = "",
            mainNews = newsContentFeedFragment.isMain,
            mainSection = newsContentFeedFragment.isMainSection,
            specialLabel = newsContentFeedFragment.label.orEmpty(),
            image = newsContentFeedFragment.mainPhoto?.webp.toStringOrEmpty(),
            link = newsContentFeedFragment.link.orEmpty(),
        )
    }
}
