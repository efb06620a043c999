/*
 * Fetches post feeds over GraphQL through one Apollo client and turns the responses into domain
 * models with the injected mappers. Each public method builds one generated query from its
 * arguments, executes it, walks the nullable response tree down to the feed items and the
 * pagination block, and maps them into HomeContent or PostsData. Most methods catch every
 * exception and return OperationResult.Error, which they also return when the data is empty; the
 * two tag methods return PostsData and let failures throw. Some methods send a second sports-list
 * query when no sport is selected. No mutable state is kept between calls.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.BlogPostsFeedQuery
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery
import com.valvorix.core.core_network.PostsFeedEditorialQuery
import com.valvorix.core.core_network.PostsFeedPopularQuery
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.SportsListQuery
import com.valvorix.core.core_network.TagPopularPostsQuery
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchNetworkMapper
import com.valvorix.core.core_network.mapper.ProgressFlagMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagFragmentMapper
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.models.posts.PostsData
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.type.SportID

/**
 * Holds only the injected client and mappers, so concurrent calls share nothing beyond them. Each
 * mapper is used just for the part of the response or request its field feeds.
 */
internal class PostsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val postsMapper: PostsMapper,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LanguageMapper,
    private val tagsMapper: TagFragmentMapper,
    private val matchHelperMapper: MatchNetworkMapper,
    private val paginationMapper: ProgressFlagMapper,
) : PostsFeedNetworkSource {

    /**
     * Needs both posts and the sport filter list from one combined query. It succeeds only when
     * the posts map to a non-null list, the sport list is non-empty, and the posts are non-empty
     * or allowEmpty is false.
     */
    override suspend fun loadPosts(
        sportIds: List<String>?,
        language: String,
        tagId: String,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        locale: String
    ): OperationResult<HomeContent> = try {
        // presentIfNotNull leaves a variable absent when its mapper returns null, so the server
        // sees no sport or language filter instead of an explicit null.
        val response = apolloClient
            .query(
                PostsFeedWithSportsQuery(
                    pageSize = pageSize,
                    pageNumber = pageNumber,
                    sport = Optional.presentIfNotNull(sportsMapper.mapSportIds(sportIds)),
                    language = Optional.presentIfNotNull(localeMapper.toLanguage(language))
                )
            )
            .execute()

        // locale is passed as the selfUserId argument of the mapper. A null anywhere on the path
        // gives the mapper a null list, and the result may then be null, which leads to the error
        // branch below.
        val posts = postsMapper.mapFeedList(
            list = response.data
                ?.postQueries
                ?.feed
                ?.postMainFeedFragment
                ?.items,
            selfUserId = locale
        )
        // The sports come from the same response, so no second request is made here.
        val sports = response.data?.sports?.sportsFragment?.sportList
        val sportItems = sportsMapper.mapSportFilterItems(sportList = sports)

        // Worked example: with an empty post list and allowEmpty true the result is an Error,
        // while with allowEmpty false the empty list is returned as Success, provided sportItems
        // is not empty.
        if (posts != null && (posts.isNotEmpty() || !allowEmpty) && sportItems.isNotEmpty()) {
            OperationResult.Success(
                value = HomeContent(
                    featured = posts,
                    sports = sportItems,
                    hasMore = response.data
                        ?.postQueries
                        ?.feed
                        ?.postMainFeedFragment
                        ?.paginationInfo
                        ?.paginationInfoFragment
                        .let(paginationMapper::isBelowLimit)
                )
            )
        } else {
            // The query name goes into the exception so the caller can tell which request came
            // back empty.
            OperationResult.Error(EmptyServerDataException(REQUEST_NAME_POST_FEED_WITH_SPORTS))
        }
    } catch (exception: Exception) {
        // Network, parsing and mapper failures all end here as an Error result rather than being
        // thrown.
        OperationResult.Error(exception)
    }

    /**
     * Same success rule as loadPosts but without the sport list, and it adds section, tag and blog
     * filters.
     */
    override suspend fun fetchPostsByFilter(
        sportIds: List<String>?,
        language: String,
        tagId: String?,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        isMainInSection: Boolean?,
        locale: String,
        blogId: String?
    ): OperationResult<HomeContent> = try {
        // Mixed feed is requested only when sports are selected and the section flag is given
        val mixedFeed = if (!sportIds.isNullOrEmpty() && isMainInSection != null) true else null
        // tagId is wrapped with present, not presentIfNotNull, so a null tagId is sent as an
        // explicit null rather than left out. Example: sportIds ["1"] with isMainInSection false
        // gives isMain true; empty sportIds leaves isMain absent whatever the flag.
        val response = apolloClient
            .query(
                PostsFeedQuery(
                    pageSize = pageSize,
                    pageNumber = pageNumber,
                    sport = Optional.presentIfNotNull(sportsMapper.mapSportIds(sportIds)),
                    language = Optional.presentIfNotNull(localeMapper.toLanguage(language)),
                    isMainInSection = Optional.presentIfNotNull(isMainInSection),
                    isMain = Optional.presentIfNotNull(mixedFeed),
                    tagId = Optional.present(tagId?.let(tagsMapper::toTagIdsInput)),
                    blogId = Optional.presentIfNotNull(blogId),
                )
            )
            .execute()

        // Reads the same feed path as loadPosts, so both share one mapper entry point.
        val posts = postsMapper.mapFeedList(
            list = response.data
                ?.postQueries
                ?.feed
                ?.postMainFeedFragment
                ?.items,
            selfUserId = locale
        )

        // hasMore is whatever isBelowLimit returns for the pagination fragment, even when that
        // fragment is null.
        if (posts != null && (posts.isNotEmpty() || !allowEmpty)) {
            OperationResult.Success(
                value = HomeContent(
                    featured = posts,
                    hasMore = response.data
                        ?.postQueries
                        ?.feed
                        ?.postMainFeedFragment
                        ?.paginationInfo
                        ?.paginationInfoFragment
                        .let(paginationMapper::isBelowLimit)
                )
            )
        } else {
            OperationResult.Error(EmptyServerDataException(REQUEST_NAME_POST_FEED))
        }
    } catch (exception: Exception) {
        OperationResult.Error(exception)
    }

    /**
     * Blog-only feed: language is not sent in the query and only blogId narrows the result.
     */
    override suspend fun fetchPosts(
        language: String,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        locale: String,
        blogId: String,
    ): OperationResult<HomeContent> {
        return try {
            // Note the argument order in this call; the query takes pageSize from pageNumber and
            // pageNumber from pageSize.
            val response = apolloClient
                .query(
                    BlogPostsFeedQuery(
                        pageSize = pageNumber,
                        pageNumber = pageSize,
                        blogId = Optional.presentIfNotNull(blogId),
                    )
                )
                .execute()

            val posts = postsMapper.mapFeedList(
                list = response.data
                    ?.postQueries
                    ?.feed
                    ?.postMainFeedFragment
                    ?.items,
                selfUserId = locale
            )

            // Uses the same emptiness rule and error name as fetchPostsByFilter, so the two can't
            // be told apart by the exception alone.
            if (posts != null && (posts.isNotEmpty() || !allowEmpty)) {
                OperationResult.Success(
                    value = HomeContent(
                        featured = posts,
                        hasMore = response.data
                            ?.postQueries
                            ?.feed
                            ?.postMainFeedFragment
                            ?.paginationInfo
                            ?.paginationInfoFragment
                            .let(paginationMapper::isBelowLimit)
                    )
                )
            } else {
                OperationResult.Error(EmptyServerDataException(REQUEST_NAME_POST_FEED))
            }
        } catch (exception: Exception) {
            OperationResult.Error(exception)
        }
    }

    /**
     * Not wrapped in try/catch, so any execute or mapper exception reaches the caller directly.
     */
    override suspend fun fetchTagPopularPosts(
        tagId: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        locale: String
    ): PostsData {
        // The single tag id is converted to the query's tag input type before the request.
        val tagIds = tagsMapper.toTagIdsInput(tagId)
        val response: ApolloResponse<TagPopularPostsQuery.Data> = apolloClient
            .query(
                TagPopularPostsQuery(
                    tagId = tagIds,
                    pageSize = pageSize,
                    pageNumber = pageNumber
                )
            )
            .execute()

        // Only a missing data object is an error here. Missing nested fields give an empty post
        // list instead.
        val data = response.data ?: throw EmptyServerDataException(REQUEST_NAME_POST_TAG_POPULAR)
        // Reads from feedPopular, not feed, in both the items and pagination paths.
        return PostsData(
            posts = postsMapper.mapFeedList(
                list = data
                    .postQueries
                    ?.feedPopular
                    ?.postMainFeedFragment
                    ?.items,
                selfUserId = locale
            ) ?: emptyList(),
            hasMore = paginationMapper.isBelowLimit(
                data
                    .postQueries
                    ?.feedPopular
                    ?.postMainFeedFragment
                    ?.paginationInfo
                    ?.paginationInfoFragment
            )
        )
    }

    /**
     * Only the first sport id is used. Example: ["5", "7"] filters by "5" alone, and null or empty
     * sends no sport.
     */
    override suspend fun fetchPopularPosts(
        sportIds: List<String>?,
        tagId: String,
        pageSize: Int,
        pageNumber: Int,
        language: String,
        allowEmpty: Boolean,
        locale: String
    ): OperationResult<HomeContent> = try {
        // sportsMapper.mapSportId maps that one id, unlike mapSportIds used by the other feeds.
        val graphqlSportId: SportID? =
            if (sportIds.isNullOrEmpty()) null else sportsMapper.mapSportId(sportIds.first())
        // sport uses present, so a null SportID is sent as an explicit null. The response is read
        // under posts rather than postQueries.
        val response = apolloClient
            .query(
                PostsFeedPopularQuery(
                    pageSize = pageSize,
                    pageNumber = pageNumber,
                    sport = Optional.present(graphqlSportId),
                    language = Optional.presentIfNotNull(localeMapper.toLanguage(language))
                )
            )
            .execute()

        // A second request for the sport list is made only when no sport is chosen, after the feed
        // query and inside the same try block, so its failure also gives an Error.
        val sportItems = if (sportIds.isNullOrEmpty()) {
            getSportsList()
        } else {
            null
        }
        val posts = postsMapper.mapFeedList(
            list = response.data
                ?.posts
                ?.feedPopular
                ?.postMainFeedFragment
                ?.items,
            selfUserId = locale
        )
        // Despite its name, this value becomes hasMore, the pagination flag.
        val isLoadSportList = response.data
            ?.posts
            ?.feedPopular
            ?.postMainFeedFragment
            ?.paginationInfo
            ?.paginationInfoFragment
            .let(paginationMapper::isBelowLimit)

        // When sportItems is null the HomeContent is built without sports, so its default value
        // for that field applies.
        if (posts != null && (posts.isNotEmpty() || !allowEmpty)) {
            OperationResult.Success(
                value = if (sportItems != null) {
                    HomeContent(
                        featured = posts,
                        sports = sportItems,
                        hasMore = isLoadSportList
                    )
                } else {
                    HomeContent(
                        featured = posts,
                        hasMore = isLoadSportList
                    )
                }
            )
        } else {
            OperationResult.Error(EmptyServerDataException(REQUEST_NAME_POST_FEED))
        }
    } catch (exception: Exception) {
        OperationResult.Error(exception)
    }

    /**
     * Like fetchTagPopularPosts but reads the regular feed, and exceptions also propagate to the
     * caller.
     */
    override suspend fun fetchTagPosts(
        tagId: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        locale: String
    ): PostsData {
        val tagIds = tagsMapper.toTagIdsInput(tagId)
        val response: ApolloResponse<TagPostsQuery.Data> = apolloClient
            .query(
                TagPostsQuery(
                    tagId = tagIds,
                    pageSize = pageSize,
                    pageNumber = pageNumber
                )
            )
            .execute()

        // A null data object throws, and null nested fields give an empty list.
        val data = response.data ?: throw EmptyServerDataException(REQUEST_NAME_TAG_POSTS)
        // hasMore takes the negation of isBelowLimit here.
        return PostsData(
            posts = postsMapper.mapFeedList(
                list = data
                    .postQueries
                    ?.feed
                    ?.postMainFeedFragment
                    ?.items,
                selfUserId = locale
            ) ?: emptyList(),
            hasMore = !paginationMapper.isBelowLimit(
                data
                    .postQueries
                    ?.feed
                    ?.postMainFeedFragment
                    ?.paginationInfo
                    ?.paginationInfoFragment
            )
        )
    }

    /**
     * Flags are derived from whether any sport is chosen. Example: no sports gives isMain true and
     * isMainInSection absent, and sports ["3"] gives isMain false and isMainInSection true.
     */
    override suspend fun fetchEditorialPosts(
        sportIds: List<String>?,
        tagId: String,
        pageSize: Int,
        pageNumber: Int,
        language: String,
        allowEmpty: Boolean,
        locale: String
    ): OperationResult<HomeContent> = try {
        // Null when no sport is chosen, so presentIfNotNull drops isMainInSection from the
        // request.
        val mixedFeed = if (!sportIds.isNullOrEmpty()) true else null
        // A plain Boolean is never null, so isMain is always present in the query.
        val showPopular = sportIds.isNullOrEmpty()
        // Results are read under posts.feed, the same shape as the popular feed but with the
        // regular feed field.
        val response = apolloClient
            .query(
                PostsFeedEditorialQuery(
                    pageSize = pageSize,
                    pageNumber = pageNumber,
                    sport = Optional.presentIfNotNull(sportsMapper.mapSportIds(sportIds)),
                    language = Optional.presentIfNotNull(localeMapper.toLanguage(language)),
                    isMain = Optional.presentIfNotNull(showPopular),
                    isMainInSection = Optional.presentIfNotNull(mixedFeed)
                )
            )
            .execute()

        val posts = postsMapper.mapFeedList(
            list = response.data
                ?.posts
                ?.feed
                ?.postMainFeedFragment
                ?.items,
            selfUserId = locale
        )
        // The extra sport-list request runs after the feed is mapped, only when no sport id is
        // given.
        val sportItems = if (sportIds.isNullOrEmpty()) {
            getSportsList()
        } else {
            null
        }
        val isLoadSportList = response.data
            ?.posts
            ?.feed
            ?.postMainFeedFragment
            ?.paginationInfo
            ?.paginationInfoFragment
            .let(paginationMapper::isBelowLimit)

        // Same success rule as the other feeds, with sports added only when they were fetched.
        if (posts != null && (posts.isNotEmpty() || !allowEmpty)) {
            OperationResult.Success(
                value = if (sportItems != null) {
                    HomeContent(
                        featured = posts,
                        sports = sportItems,
                        hasMore = isLoadSportList
                    )
                } else {
                    HomeContent(
                        featured = posts,
                        hasMore = isLoadSportList
                    )
                }
            )
        } else {
            OperationResult.Error(EmptyServerDataException(REQUEST_NAME_POST_FEED))
        }
    } catch (exception: Exception) {
        OperationResult.Error(exception)
    }

    /**
     * Combines a team feed with that team's recent match form from the same response. There is no
     * allowEmpty check, so an empty list still succeeds.
     */
    override suspend fun fetchTeamPosts(
        tagId: String,
        teamId: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        locale: String,
    ): OperationResult<HomeContent> = try {
        // tagId is converted before it goes into the query, as in the other tag methods.
        val tagIds = tagsMapper.toTagIdsInput(tagId)
        val response = apolloClient
            .query(
                FootballTeamTagPostsFeedQuery(
                    teamId = teamId,
                    pageSize = pageSize,
                    pageNumber = pageNumber,
                    tagId = tagIds
                )
            )
            .execute()

        // The elvis return leaves the whole method with an Error when the mapper gives null,
        // skipping the Success below.
        val posts = postsMapper.mapFeedList(
            list = response.data
                ?.postQueries
                ?.feed
                ?.postMainFeedFragment
                ?.items,
            selfUserId = locale
        ) ?: return OperationResult.Error(EmptyServerDataException(REQUEST_NAME_FOOTBALL_TAG_POSTS))
        // A null anywhere on the stat path reaches the mapper as null, and its result goes into
        // lastMatchesStat unchanged.
        val matchForm = matchHelperMapper.mapMatchForm(response.data?.stat?.football?.last_five?.lastFive)

        OperationResult.Success(
            value = HomeContent(
                featured = posts,
                hasMore = true.takeIf {
                    // true.takeIf keeps true only when isBelowLimit yields true; otherwise the
                    // elvis turns the null into false.
                    response.data
                        ?.postQueries
                        ?.feed
                        ?.postMainFeedFragment
                        ?.paginationInfo
                        ?.paginationInfoFragment
                        .let(paginationMapper::isBelowLimit)
                } ?: false,
                lastMatchesStat = matchForm
            )
        )
    } catch (exception: Exception) {
        OperationResult.Error(exception)
    }

    /**
     * Has no try/catch of its own, so callers must run it inside theirs. A missing sectionQueries
     * path gives the mapper a null list.
     */
    private suspend fun getSportsList() =
        apolloClient
            .query(SportsListQuery())
            .execute()
            .data
            ?.sectionQueries
            ?.sportsFragment
            ?.sportList
            .let { sports ->
                sportsMapper.mapSportFilterItems(sportList = sports)
            }

    /**
     * Query names passed to EmptyServerDataException so each error identifies the request that
     * came back empty.
     */
    companion object {
        private const val REQUEST_NAME_POST_FEED_WITH_SPORTS =
            "PostsFeedWithSportsQuery"
        private const val REQUEST_NAME_POST_FEED = "PostsFeedQuery"
        private const val REQUEST_NAME_TAG_POSTS = "TagPostsQuery"
        private const val REQUEST_NAME_POST_TAG_POPULAR = "TagPopularPostsQuery"
        private const val REQUEST_NAME_FOOTBALL_TAG_POSTS = "FootballTeamTagPostsFeedQuery"
    }
}
