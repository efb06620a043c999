/*
 * Loads a single news item or post by id through Apollo GraphQL and turns the response into one
 * result holding the content, the first page of top-level comments and the attached matches. Both
 * methods follow the same path: build the query with an optional language, execute it, and map the
 * content and the comments. Matches are mapped only when the content is present and not empty;
 * otherwise the result is an Error wrapping EmptyServerDataException. Every exception thrown along
 * the way is caught and returned as OperationResult.Error, so callers never see a throw. Both
 * queries share ITEMS_PAGE_SIZE.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.NewsByIdQuery
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.MatchMapper4
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.models.NewsDetailsData
import com.valvorix.core.core_network.models.PostWithMatches
import com.valvorix.core.core_network.source.AuthSource
import com.valvorix.core.core_network.mapper.LanguageMapper

internal class ContentDetailNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val localeMapper: LanguageMapper,
    private val postsMapper: PostsMapper,
    private val commentsMapper: CommentMapper,
    private val matchWidgetMapper: MatchMapper4,
) : AuthSource {

    /**
     * Fetches news by newsId; authorId is used only to tell the comments mapper who the current
     * user is.
     */
    override suspend fun register(
        newsId: String,
        language: String,
        authorId: String,
    ): OperationResult<NewsDetailsData> = try {
        // The language is sent only when the mapper recognises it; a null from toLanguageOrNull
        // leaves the variable absent from the query, and both child and comment counts use the
        // same page size.
        val response = apolloClient.query(
            query = NewsByIdQuery(
                id = newsId,
                language = Optional.presentIfNotNull(localeMapper.toLanguageOrNull(language)),
                childrenCount = ITEMS_PAGE_SIZE,
                commentsForLoad = ITEMS_PAGE_SIZE,
            ),
        ).execute()
        val newsDetails = newsMapper.mapNewsDetails(
            newsContent = response.data?.newsQueries?.get?.newsContentFragment,
        )
        // The comments page is mapped before the content check, even if it is then discarded. The
        // == true turns a null anywhere in the chain into false, and a missing endCursor becomes
        // "", so a response without pagination info yields hasNextPage false and an empty cursor.
        val commentsPage = commentsMapper.mapCommentsPage(
            commentsFeedFragment = response.data?.newsQueries?.get?.topLevelComments?.commentsFeedFragment,
            hasNextPage = response.data?.newsQueries?.get?.topLevelComments?.commentsFeedFragment
                ?.paginationInfo?.paginationByCursorFragment?.hasNextPage == true,
            currentUserId = authorId,
            commentsCursor = response.data?.newsQueries?.get?.topLevelComments?.commentsFeedFragment
                ?.paginationInfo?.paginationByCursorFragment?.endCursor ?: "",
        )
        // A mapped placeholder counts as no data, just like null.
        if (newsDetails != null && !newsDetails.isPlaceholder) {
            val matches = matchWidgetMapper.mapMatches(response.data?.newsQueries?.get?.matches)
            OperationResult.Success(
                value = NewsDetailsData(
                    news = newsDetails,
                    comments = commentsPage,
                    matches = matches,
                ),
            )
        } else {
            // The message names the query and the id, for example NewsByIdQuery(42) for newsId
            // "42".
            OperationResult.Error(
                exception = EmptyServerDataException(
                    message = NEWS_BY_ID_FUNCTION_NAME + "($newsId)",
                ),
            )
        }
    } catch (e: Exception) {
        OperationResult.Error(e)
    }

    /**
     * Mirrors register for posts: userId is sent as the post id, authorId also goes to the posts
     * mapper as selfUserId, and matches go through mapScheduledMatches rather than mapMatches.
     */
    override suspend fun login(
        userId: String,
        language: String,
        authorId: String,
    ): OperationResult<PostWithMatches> = try {
        val response = apolloClient.query(
            query = PostsByIdQuery(
                id = userId,
                language = Optional.presentIfNotNull(localeMapper.toLanguageOrNull(language)),
                childrenCount = ITEMS_PAGE_SIZE,
                commentsForLoad = ITEMS_PAGE_SIZE,
            ),
        ).execute()
        val post = postsMapper.mapPostDetails(
            fragment = response.data?.postQueries?.get?.postContentFragment,
            selfUserId = authorId,
        )
        val commentsPage = commentsMapper.mapCommentsPage(
            commentsFeedFragment = response.data?.postQueries?.get?.topLevelComments?.commentsFeedFragment,
            hasNextPage = response.data?.postQueries?.get?.topLevelComments?.commentsFeedFragment
                ?.paginationInfo?.paginationByCursorFragment?.hasNextPage == true,
            currentUserId = authorId,
            commentsCursor = response.data?.postQueries?.get?.topLevelComments?.commentsFeedFragment
                ?.paginationInfo?.paginationByCursorFragment?.endCursor ?: "",
        )
        // A post with empty content is rejected the same way as a missing one.
        if (post != null && !post.isContentEmpty()) {
            val matches = matchWidgetMapper.mapScheduledMatches(response.data?.postQueries?.get?.matches)
            OperationResult.Success(
                value = PostWithMatches(post = post, comments = commentsPage, matches = matches),
            )
        } else {
            OperationResult.Error(
                EmptyServerDataException(POST_BY_ID_FUNCTION_NAME + "($userId)"),
            )
        }
    } catch (e: Exception) {
        OperationResult.Error(e)
    }

    private companion object {
        const val NEWS_BY_ID_FUNCTION_NAME = "NewsByIdQuery"
        const val POST_BY_ID_FUNCTION_NAME = "PostsByIdQuery"
        /**
         * Three top-level comments and three children per comment are requested on the first load.
         */
        const val ITEMS_PAGE_SIZE = 3
    }
}
