/*
 * Loads pages of news from a GraphQL server through the Apollo client and maps the responses into
 * domain lists with pagination flags. Each method builds its query variables from its arguments
 * through the injected mappers, runs a single query and reads one response. Three methods catch
 * every exception and return an OperationResult. The other two return NewsData directly: they let
 * failures propagate and throw EmptyServerDataException when the response carries no data. No
 * state is shared between calls.
 */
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
import com.valvorix.core.core_network.mapper.MatchNetworkMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.ProgressFlagMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagFragmentMapper
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.core.core_network.source.NewsFeedSource
import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.type.PageArgs
import com.valvorix.core.core_network.type.PaginationInput
import com.valvorix.core.core_network.type.TagIdType

/**
 * Every field is a constructor-injected collaborator, and the class keeps nothing between calls,
 * so each result depends only on the arguments and that call's response.
 */
internal class NewsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LanguageMapper,
    private val tagsMapper: TagFragmentMapper,
    private val matchHelperMapper: MatchNetworkMapper,
    private val paginationMapper: ProgressFlagMapper,
) : NewsFeedSource {

    /**
     * The language argument is not passed into this query. The tag id is converted by
     * toTagIdsInputOrNull, which is called as an extension inside the tagsMapper scope.
     */
    override suspend fun fetchNewsFeedPage(
        sportIds: List<String>?,
        tagId: String?,
        language: String?,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        isSeoContent: Boolean,
        isMain: Boolean?,
        isMainInSection: Boolean?,
    ): OperationResult<HomeContent> {
        return try {
            // Optional.presentIfNotNull turns a null into Absent, so a null mapped sport list, tag
            // input or flag leaves that variable out of the query instead of sending an explicit
            // null.
            val resp = apolloClient.query(
                NewsFeedQuery(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    sport = Optional.presentIfNotNull(sportsMapper.mapSportIds(sportIds)),
                    tagId = Optional.presentIfNotNull(with(tagsMapper) { tagId.toTagIdsInputOrNull() }),
                    isMain = Optional.presentIfNotNull(isMain),
                    isMainInSection = Optional.presentIfNotNull(isMainInSection),
                )
            ).execute()
            // The safe-call chain yields null items if any level of the response is missing. The
            // last argument is true only when at least one sport id was passed.
            val newsList = newsMapper.mapNewsList(resp.data?.newsQueries?.feed?.newsMainFeedFragment?.items, isSeoContent, !sportIds.isNullOrEmpty())
            // Failure occurs on null items, or on an empty list when no tag was given and
            // allowEmpty is true. For example, tagId "x" with an empty list and allowEmpty true
            // still succeeds with no news, and tagId null with an empty list and allowEmpty false
            // also succeeds.
            if (newsList == null || (tagId == null && newsList.isEmpty() && allowEmpty)) {
                OperationResult.Error(EmptyServerDataException("NewsFeedQuery"))
            } else {
                OperationResult.Success(
                    HomeContent(
                        news = newsList,
                        hasMore = paginationMapper.isBelowLimit(resp.data?.newsQueries?.feed?.newsMainFeedFragment?.paginationInfo?.paginationInfoFragment),
                    )
                )
            }
        } catch (e: Exception) {
            // Errors from building, executing or mapping are reported as Error rather than thrown,
            // so callers only need to handle the result type.
            OperationResult.Error(e)
        }
    }

    /**
     * There is no try block here, so network and mapping exceptions reach the caller. The language
     * argument is not used by this query.
     */
    override suspend fun fetchNewsDetails(
        language: String,
        pageSize: Int,
        pageNumber: Int,
    ): NewsData {
        val response = apolloClient.query(
            FootballNewsFeedQuery(pageNumber = pageNumber, pageSize = pageSize),
        ).execute()
        // The nested fields read below are non-nullable, so only a missing data object needs this
        // explicit check.
        val resp = response.data ?: throw EmptyServerDataException("FootballNewsFeedQuery")

        // A null mapped list becomes an empty list, so the caller gets an empty page instead of an
        // error.
        val newsList =
            newsMapper.mapNewsList(resp.newsQueries.feed.newsMainFeedFragment.items) ?: listOf()

        return NewsData(
            news = newsList,
            hasMore = paginationMapper.isBelowLimit(resp.newsQueries.feed.newsMainFeedFragment.paginationInfo.paginationInfoFragment),
        )
    }

    override suspend fun submitNewsComment(
        intent: MultipleTagNewsIntent,
        language: String,
    ): NewsData {
        // The query is restricted to published documents tagged with all of intent.tagIds as TAG
        // ids, in the mapped language, and paged by intent.targetPage and intent.pageSize.
        val newsResponse = apolloClient.query(
            MultipleTagNewsFeedQuery(
                input = com.valvorix.core.core_network.type.NewsFeedInput(
                    status = Optional.present(DocumentStatus.PUBLISHED),
                    tag = Optional.present(
                        com.valvorix.core.core_network.type.TagIDsInput(
                            ids = intent.tagIds,
                            idType = TagIdType.TAG,
                        )
                    ),
                    language = Optional.present(localeMapper.toLanguage(language)),
                    pagination = Optional.present(
                        PaginationInput(
                            ByPage = Optional.present(PageArgs(page = intent.targetPage, pageSize = intent.pageSize)),
                        )
                    ),
                )
            )
        ).execute()
        val resp = newsResponse.data ?: throw EmptyServerDataException("MultipleTagNewsFeedQuery")
        val newsList =
            newsMapper.mapNewsList(resp.newsQueries.feed.newsMainFeedFragment.items) ?: listOf()

        // hasMore is derived from the page fill rather than from server pagination info. With
        // pageSize 20, a page of 20 items gives true and a page of 15 gives false. A full last
        // page therefore still reports more pages.
        return NewsData(
            news = newsList,
            hasMore = newsList.size >= intent.pageSize,
        )
    }

    /**
     * A single tag string becomes the tag input, and the news is combined with the team's
     * recent-form statistics from the same response.
     */
    override suspend fun fetchNewsByTag(
        tag: String,
        language: String,
        pageNumber: Int,
        teamId: String,
    ): OperationResult<HomeContent> {
        return try {
            val tags = tagsMapper.toTagIdsInput(tag)
            val resp = apolloClient.query(
                FootballTeamTagNewsFeedQuery(
                    teamId = teamId,
                    pageSize = pageNumber,
                    tagId = tags,
                )
            ).execute()
            // News is read under data.news here, not data.newsQueries as in the other feed
            // queries.
            val newsList = newsMapper.mapNewsList(resp.data?.news?.feed?.newsMainFeedFragment?.items)
            if (newsList == null) {
                OperationResult.Error(EmptyServerDataException("FootballTeamTagNewsFeedQuery"))
            } else {
                OperationResult.Success(
                    HomeContent(
                        news = newsList,
                        lastMatchesStat = matchHelperMapper.mapStandingsForm(resp.data?.stat?.football?.last_five?.lastFive),
                        hasMore = paginationMapper.isBelowLimit(resp.data?.news?.feed?.newsMainFeedFragment?.paginationInfo?.paginationInfoFragment),
                    )
                )
            }
        } catch (expected: Exception) {
            OperationResult.Error(expected)
        }
    }

    /**
     * Works like fetchNewsFeedPage without a tag filter, and the same response also returns the
     * sport filter list.
     */
    override suspend fun fetchNewsFiltered(
        sportIds: List<String>?,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        isSeoContent: Boolean,
        isMain: Boolean?,
        isMainInSection: Boolean?,
    ): OperationResult<HomeContent> {
        return try {
            val resp = apolloClient.query(
                NewsFeedWithSportsQuery(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    sport = Optional.presentIfNotNull(sportsMapper.mapSportIds(sportIds)),
                    isMain = Optional.presentIfNotNull(isMain),
                    isMainInSection = Optional.presentIfNotNull(isMainInSection),
                )
            ).execute()

            val newsList =
                newsMapper.mapNewsList(resp.data?.newsQueries?.feed?.newsMainFeedFragment?.items, isSeoContent, !sportIds.isNullOrEmpty())
            val sports = sportsMapper.mapSportFilterItems(resp.data?.sports?.sportsFragment?.sportList)

            // Unlike fetchNewsFeedPage, an empty news list fails whenever allowEmpty is true, and
            // an empty sports list fails even when news items are present.
            if (newsList == null || (newsList.isEmpty() && allowEmpty) || sports.isEmpty()) {
                OperationResult.Error(EmptyServerDataException(" NewsFeedWithSportsQuery"))
            } else {
                OperationResult.Success(
                    HomeContent(
                        news = newsList,
                        sports = sports,
                        hasMore = paginationMapper.isBelowLimit(resp.data?.newsQueries?.feed?.newsMainFeedFragment?.paginationInfo?.paginationInfoFragment),
                    )
                )
            }
        } catch (e: Exception) {
            OperationResult.Error(e)
        }
    }
}
