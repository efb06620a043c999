package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.FootballNewsFeedQuery
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery
import com.valvorix.core.core_network.NewsFeedQuery
import com.valvorix.core.core_network.NewsFeedWithSportsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagsMapper
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.core.core_network.source.NewsFeedSource
import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.type.PageArgs
import com.valvorix.core.core_network.type.PaginationInput
import com.valvorix.core.core_network.type.TagIdType

/**
 * Each load sends one Apollo request and maps its items and pagination. Methods returning
 * OperationResult turn failures into Error; methods returning NewsData let exceptions reach the
 * caller.
 */
class NewsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LanguageMapper,
    private val tagsMapper: TagsMapper,
    private val matchHelperMapper: MatchHelperMapper,
    private val paginationMapper: PaginationMapper,
) : NewsFeedSource {

    override suspend fun loadNewsFeed(
        sportIds: List<String>,
        tagId: String?,
        language: String?,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        isSeoContent: Boolean,
        isMain: Boolean?,
        isMainInSection: Boolean?,
    ): OperationResult<HomeContent> {
        // Any Exception, whether from the request or from a mapper, becomes OperationResult.Error.
        return try {
            val resp = apolloClient.q(
                NewsFeedQuery(
                    page = pageNumber,
                    pageSize = pageSize,
                    sports = Optional.c(sportsMapper.mapSportIds(sportIds)),
                    tags = Optional.c(tagsMapper.mapOptionalTagIds(tagId)),
                    isMain = Optional.c(isMain),
                    isMainInSection = Optional.c(isMainInSection),
                )
            ).b()
            // The last argument is true only when at least one sport id was passed.
            val newsList = newsMapper.mapNewsList(resp.c?.newsQueries?.feed?.newsMainFeedFragment?.items, isSeoContent, !sportIds.isNullOrEmpty())
            // A null list is always an Error. An empty list is an Error only when no tagId was
            // given and allowEmpty is true, so an empty page for a tag still comes back as
            // Success.
            if (newsList == null || (tagId == null && newsList.isEmpty() && allowEmpty)) {
                OperationResult.Error(EmptyServerDataException("NewsFeedQuery"))
            } else {
                OperationResult.Success(
                    HomeContent(
                        news = newsList,
                        isLast = paginationMapper.isBelowLimit(resp.c?.newsQueries?.feed?.newsMainFeedFragment?.paginationInfo?.paginationInfoFragment),
                    )
                )
            }
        } catch (e: Exception) {
            OperationResult.Error(e)
        }
    }

    override suspend fun loadFootballNews(
        language: String,
        pageSize: Int,
        pageNumber: Int,
    ): NewsData {
        val response = apolloClient.q(
            FootballNewsFeedQuery(feedPage = pageNumber, feedPageSize = pageSize),
        ).b()
        // A missing response body throws instead of returning a result, because this method has no
        // Error path.
        val resp = response.c ?: throw EmptyServerDataException("FootballNewsFeedQuery")

        // Null items fall back to an empty list, so a page without items still yields NewsData
        // rather than an exception.
        val newsList =
            newsMapper.mapNewsList(resp.newsQueries.feed.newsMainFeedFragment.items) ?: listOf()

        return NewsData(
            news = newsList,
            isLast = paginationMapper.isBelowLimit(resp.newsQueries.feed.newsMainFeedFragment.paginationInfo.paginationInfoFragment),
        )
    }

    override suspend fun loadMultipleTagNews(
        intent: MultipleTagNewsIntent,
        language: String,
    ): NewsData {
        // Only PUBLISHED documents are requested, and the ids are sent with type TAG. The language
        // goes through localeMapper, while the page and size come from the intent.
        val newsResponse = apolloClient.q(
            MultipleTagNewsFeedQuery(
                newsFeedInput = com.valvorix.core.core_network.type.NewsFeedInput(
                    status = Optional.b(DocumentStatus.PUBLISHED),
                    tags = Optional.b(
                        com.valvorix.core.core_network.type.TagIDsInput(
                            ids = intent.tagsIds,
                            type = TagIdType.TAG,
                        )
                    ),
                    language = Optional.b(localeMapper.toLanguage(language)),
                    pagination = Optional.b(
                        PaginationInput(
                            page = Optional.b(PageArgs(page = intent.targetPage, pageSize = intent.pageSize)),
                        )
                    ),
                )
            )
        ).b()
        val resp = newsResponse.c ?: throw EmptyServerDataException("MultipleTagNewsFeedQuery")
        // Null items become an empty list, as in loadFootballNews.
        val newsList =
            newsMapper.mapNewsList(resp.newsQueries.feed.newsMainFeedFragment.items) ?: listOf()

        return NewsData(
            news = newsList,
            isLast = newsList.size >= intent.pageSize,
        )
    }

    override suspend fun loadFootballTagNewsFeed(
        tag: String,
        language: String,
        pageNumber: Int,
        teamId: String,
    ): OperationResult<HomeContent> {
        return try {
            // Mapping the tag inside the try means a mapper exception is returned as Error instead
            // of being thrown.
            val tags = tagsMapper.mapTagIdsInput(tag)
            val resp = apolloClient.q(
                FootballTeamTagNewsFeedQuery(
                    teamId = teamId,
                    feedPage = pageNumber,
                    tag = tags,
                )
            ).b()
            // This response keeps the feed under news, not newsQueries as in the other queries, so
            // its paths differ.
            val newsList = newsMapper.mapNewsList(resp.c?.news?.feed?.newsMainFeedFragment?.items)
            if (newsList == null) {
                OperationResult.Error(EmptyServerDataException("FootballTeamTagNewsFeedQuery"))
            } else {
                OperationResult.Success(
                    HomeContent(
                        news = newsList,
                        fiveMatchesTeam = matchHelperMapper.mapStandingsForm(resp.c?.stat?.football?.lastFive?.lastFive),
                        isLast = paginationMapper.isBelowLimit(resp.c?.news?.feed?.newsMainFeedFragment?.paginationInfo?.paginationInfoFragment),
                    )
                )
            }
        } catch (expected: Exception) {
            OperationResult.Error(expected)
        }
    }

    override suspend fun loadNewsFeedWithSports(
        sportIds: List<String>,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        isSeoContent: Boolean,
        isMain: Boolean?,
        isMainInSection: Boolean?,
    ): OperationResult<HomeContent> {
        return try {
            val resp = apolloClient.q(
                NewsFeedWithSportsQuery(
                    page = pageNumber,
                    pageSize = pageSize,
                    sports = Optional.c(sportsMapper.mapSportIds(sportIds)),
                    isMain = Optional.c(isMain),
                    isMainInSection = Optional.c(isMainInSection),
                )
            ).b()

            val newsList =
                newsMapper.mapNewsList(resp.c?.newsQueries?.feed?.newsMainFeedFragment?.items, isSeoContent, !sportIds.isNullOrEmpty())
            // The sport filter items come from the same response as the news, so both are checked
            // together below.
            val sports = sportsMapper.mapSportFilterItems(resp.c?.sports?.sportsFragment?.sportList)

            // Unlike loadNewsFeed, this also fails when the sports list maps to empty, even if
            // news items are present.
            if (newsList == null || (newsList.isEmpty() && allowEmpty) || sports.isEmpty()) {
                OperationResult.Error(EmptyServerDataException(" NewsFeedWithSportsQuery"))
            } else {
                OperationResult.Success(
                    HomeContent(
                        news = newsList,
                        sports = sports,
                        isLast = paginationMapper.isBelowLimit(resp.c?.newsQueries?.feed?.newsMainFeedFragment?.paginationInfo?.paginationInfoFragment),
                    )
                )
            }
        } catch (e: Exception) {
            OperationResult.Error(e)
        }
    }
}
