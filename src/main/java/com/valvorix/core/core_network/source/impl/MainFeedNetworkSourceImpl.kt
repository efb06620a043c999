/*
 * Loads the home feed and a club feed over GraphQL through Apollo and maps the responses into
 * domain models. The two home-feed loaders send the same sport filter, page sizes and main/section
 * flags. Each reads news, posts and the first super-top post from the response and passes them
 * through the injected mappers; the second loader also maps a sport list. Home-feed failures,
 * including empty data, are returned as OperationResult.Error, while the club-feed loader throws
 * instead.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.MainFeedFirstLoadQuery
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.ProgressFlagMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagFragmentMapper
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.LeaderboardSource

/**
 * Keeps no mutable state: every field is a val, and each call runs one query and builds its result
 * from that response alone.
 */
internal class MainFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LanguageMapper,
    private val paginationMapper: ProgressFlagMapper,
    private val tagsMapper: TagFragmentMapper
) : LeaderboardSource {
    /**
     * Builds the home content without a sport list; tagId is not read here.
     */
    override suspend fun fetchLeaderboard(
        sportIds: List<String>?,
        tagId: String,
        postsPageSize: Int,
        newsPageSize: Int,
        isMainNews: Boolean,
        language: String
    ): OperationResult<HomeContent> {
        return try {

            // Optional.presentIfNotNull sends a field only when its value is non-null, so exactly
            // one of the two flags is sent. For example, sportIds = null or empty sends isMain =
            // true with no isMainInSection, while sportIds = ["5"] sends isMainInSection = true
            // with no isMain.
            val operationData = apolloClient
                .query(
                    MainFeedFirstLoadQuery(
                        sport = Optional.presentIfNotNull(
                            sportsMapper.mapSportIds(sportIds)
                        ),
                        postsPageSize = postsPageSize,
                        newsPageSize = newsPageSize,
                        isMain = Optional.presentIfNotNull(
                            if (sportIds.isNullOrEmpty()) true else null
                        ),
                        isMainInSection = Optional.presentIfNotNull(
                            if (sportIds.isNullOrEmpty()) {
                                null
                            } else {
                                true
                            }
                        ),
                    )
                )
                .execute()

            // If any level of this safe-call chain is missing, the result is null, and that null
            // is passed on to the mapper rather than failing here.
            val operationDataNews = operationData.data
                ?.news
                ?.feed
                ?.newsMainFeedFragment
                ?.items

            val operationDataPosts = operationData.data
                ?.posts
                ?.posts
                ?.postMainFeedFragment
                ?.items

            val operationDataSuperTop = operationData.data
                ?.posts
                ?.superTop
                ?.postMainFeedFragment
                ?.items

            // sportSelected is true only when sportIds has at least one entry, the same condition
            // that chooses isMainInSection above.
            val operationDataLatest = newsMapper.mapNewsList(
                list = operationDataNews,
                withSportName = isMainNews,
                sportSelected = sportIds.isNullOrEmpty().not()
            )
            val operationDataFeatures = postsMapper.mapFeedList(
                list = operationDataPosts,
                selfUserId = language
            )

            // Only the first super-top item is used. The post passed in is null when that list is
            // missing or empty.
            val operationDataSuperTopLatest = postsMapper.mapPost(
                post = operationDataSuperTop?.firstOrNull(),
                isMainPost = true,
                selfUserId = language
            )

            // The result is an error only when news and posts are both null or empty. One
            // non-empty list is enough: 0 news and 3 posts still succeeds.
            if (operationDataLatest.isNullOrEmpty() && operationDataFeatures.isNullOrEmpty()) {
                OperationResult.Error(
                    EmptyServerDataException(
                        "MainFeedFirstLoadQuery"
                    )
                )
            } else {
                // hasMore comes only from the posts pagination info; news pagination is never
                // read.
                val isBelowLimit = paginationMapper.isBelowLimit(
                    operationData.data
                        ?.posts
                        ?.posts
                        ?.postMainFeedFragment
                        ?.paginationInfo
                        ?.paginationInfoFragment
                )
                OperationResult.Success(
                    HomeContent(
                        featured = operationDataFeatures,
                        latest = operationDataLatest,
                        pinnedPost = operationDataSuperTopLatest,
                        hasMore = isBelowLimit
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from execute() or from a mapper becomes an Error value instead of
            // propagating to the caller.
            OperationResult.Error(e)
        }
    }

    /**
     * Unlike the home loaders, this method does not wrap failures: network errors and missing
     * content are thrown to the caller.
     */
    override suspend fun loadClubMainFeed(
        locale: String,
        pageNumber: Int,
        pageSize: Int,
        language: String,
        tagId: String
    ): FeedData {
        // The arguments are positional, so their order must match the parameter order of
        // ClubMainFeedQuery.
        val operationData = apolloClient.query(
            ClubMainFeedQuery(
                tagsMapper.toTagIdsInput(tagId),
                localeMapper.toLanguage(locale),
                pageSize,
                pageNumber
            )
        ).execute()
        // A missing content object is treated as a hard failure. A missing feedPAL further down is
        // not, and yields an empty page.
        val operationDataFeedContentFeed =
            operationData.data
                ?.content
                ?: throw EmptyServerDataException("ClubMainFeedQuery")
        // Each item is checked for the news fragment first. The post fragment is used only when
        // there is no news fragment, and an item with neither maps to null.
        val operationDataLatest = operationDataFeedContentFeed
            .feedPAL
            ?.items
            ?.map { item ->
                val news = item.newsContentFeedFragment
                if (news != null) {
                    newsMapper.mapNewsItem(news)
                } else {
                    val post = item.postContentFeedFragment
                    if (post != null) {
                        postsMapper.mapPostContentFeed(
                            post,
                            language
                        )
                    } else {
                        null
                    }
                }
            }
            ?.mapNotNull { it as? FeedItem }
            .orEmpty()
        val isBelowLimit = paginationMapper.isBelowLimit(
            operationDataFeedContentFeed.feedPAL
                ?.paginationInfo
                ?.paginationInfoFragment
        )
        return FeedData(
            feedItems = operationDataLatest,
            hasMore = isBelowLimit
        )
    }

    /**
     * Takes the same inputs as fetchLeaderboard but uses a query that also returns sports, and
     * leaves the success or error decision to buildFeedResult.
     */
    override suspend fun fetchLeaderboardRanking(
        sportIds: List<String>?,
        tagId: String,
        postsPageSize: Int,
        newsPageSize: Int,
        isMainNews: Boolean,
        language: String
    ): OperationResult<HomeContent> {
        return try {
            val operationData = apolloClient
                .query(
                    MainFeedFirstLoadWithSportsQuery(
                        sport = Optional.presentIfNotNull(
                            sportsMapper.mapSportIds(sportIds)
                        ),
                        postsPageSize = postsPageSize,
                        newsPageSize = newsPageSize,
                        isMain = Optional.presentIfNotNull(
                            if (sportIds.isNullOrEmpty()) true else null
                        ),
                        isMainInSection = Optional.presentIfNotNull(
                            if (sportIds.isNullOrEmpty()) {
                                null
                            } else {
                                true
                            }
                        ),
                    )
                )
                .execute()

            val operationDataNews = operationData.data
                ?.news
                ?.feed
                ?.newsMainFeedFragment
                ?.items

            val operationDataPosts = operationData.data
                ?.posts
                ?.posts
                ?.postMainFeedFragment
                ?.items

            val operationDataLatest = newsMapper.mapNewsList(
                list = operationDataNews,
                withSportName = isMainNews,
                sportSelected = sportIds.isNullOrEmpty().not()
            )

            val operationDataFeatures = postsMapper.mapFeedList(
                list = operationDataPosts,
                selfUserId = language
            )

            // The sport list may be null here; whatever the mapper returns is what buildFeedResult
            // checks for emptiness.
            val operationDataSports = sportsMapper.mapSportFilterItems(
                sportList = operationData.data
                    ?.sports
                    ?.sportsFragment
                    ?.sportList
            )

            val operationDataSuperTopLatest = postsMapper.mapPost(
                post = operationData.data
                    ?.posts
                    ?.superTop
                    ?.postMainFeedFragment
                    ?.items
                    ?.firstOrNull(),
                isMainPost = true,
                selfUserId = language
            )

            // Pagination is computed before the emptiness check, so it is evaluated even when the
            // result turns out to be an error.
            val isBelowLimit = paginationMapper.isBelowLimit(
                operationData.data
                    ?.posts
                    ?.posts
                    ?.postMainFeedFragment
                    ?.paginationInfo
                    ?.paginationInfoFragment
            )
            buildFeedResult(
                latest = operationDataLatest,
                featured = operationDataFeatures,
                sports = operationDataSports,
                pinnedPost = operationDataSuperTopLatest,
                hasMore = isBelowLimit
            )
        } catch (e: Exception) {
            OperationResult.Error(e)
        }
    }


    /**
     * Success needs two things: at least one non-empty item list, and either a non-empty sport
     * list or isEmptySportList set to true.
     */
    private fun buildFeedResult(
        latest: List<FeedItem>?,
        featured: List<PostFeed>?,
        sports: List<Sport> = emptyList(),
        isEmptySportList: Boolean = false,
        pinnedPost: PostFeed?,
        hasMore: Boolean
    ): OperationResult<HomeContent> {

        // Both lists null or empty always ends in an error, whatever the sports are.
        return if (latest.isNullOrEmpty() && featured.isNullOrEmpty()) {
            OperationResult.Error(
                EmptyServerDataException("{$this}")
            )
        } else {
            // With isEmptySportList left at its default of false, an empty sport list gives an
            // error even when news and posts are present. For example, 4 news items with 0 sports
            // returns Error.
            if (sports.isNotEmpty() || isEmptySportList) {
                OperationResult.Success(
                    HomeContent(
                        featured = featured,
                        latest = latest,
                        pinnedPost = pinnedPost,
                        sports = sports,
                        hasMore = hasMore,
                    )
                )
            } else {
                OperationResult.Error(
                    EmptyServerDataException("{$this}")
                )
            }
        }
    }
}
