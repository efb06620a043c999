package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery
import com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.valvorix.core.core_network.DiscussionReadCommentsMutation
import com.valvorix.core.core_network.DiscussionUnreadCommentsQuery
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.FeedCommentsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.NewsSource

/**
 * The current user's comment discussions: the thread list, one thread's header and comments, the
 * unread counters, and marking a thread read. A missing response block throws
 * EmptyServerDataException with the operation's name.
 */
internal class DiscussionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentMapper,
    private val discussionsMapper: FeedCommentsMapper,
    private val localeMapper: LanguageMapper,
) : NewsSource {

    /**
     * Marks the thread read up to the given comment time. The app keeps times in milliseconds and
     * the server in seconds (the mappers multiply by 1000), so the time goes back divided by 1000.
     */
    override suspend fun fetchNewsItem(id: String, apiVersion: Long): String =
        apolloClient.mutation(
            DiscussionReadCommentsMutation(threadId = id, setReadUntil = (apiVersion / 1000).toInt()),
        ).execute().data?.userDiscussionsMutations?.setUserDiscussionRead?.threadID
            ?: throw EmptyServerDataException("DiscussionReadCommentsMutation")

    override suspend fun fetchNewsList(id: String): Int =
        apolloClient.query(DiscussionUnreadCommentsQuery(threadId = id)).execute()
            .data?.userDiscussionsQueries?.fetchUserDiscussionsByThreadIDs?.firstOrNull()?.unreadMessagesCount
            ?: throw EmptyServerDataException("DiscussionUnreadCommentsQuery")

    override suspend fun fetchNewsByCategory(limit: Int, category: String?): CurrentUserDiscussionsData =
        with(discussionsMapper) {
            apolloClient.query(
                CurrentUserDiscussionsQuery(cursor = Optional.presentIfNotNull(category), childrensCount = limit),
            ).execute().data?.userDiscussionsQueries?.currentUserDiscussions?.feed.toCurrentUserDiscussionsData()
        } ?: throw EmptyServerDataException("CurrentUserDiscussionsQuery")

    override suspend fun fetchTopNews(): Int =
        apolloClient.query(CurrentUserDiscussionsUnreadCommentsQuery()).execute()
            .data?.userDiscussionsQueries?.currentUserDiscussions?.unreadDiscussionsCount
            ?: throw EmptyServerDataException("CurrentUserDiscussionsUnreadCommentsQuery")

    override suspend fun fetchNewsFeed(
        threadId: String,
        threadParentId: String,
        contentType: ContentType,
        sort: SortType,
        nextPage: String?,
        limit: Int,
        jwt: String?,
    ): DiscussionCommentsData =
        with(discussionsMapper) {
            apolloClient.query(
                DiscussionCommentsQuery(
                    objectClass = commentsMapper.mapObjectClass(contentType),
                    objectId = threadParentId,
                    threadId = threadId,
                    sort = commentsMapper.mapSortType(sort),
                    childrenCursor = nextPage.orEmpty(),
                    childrenCount = limit,
                ),
            ).execute().data.toDiscussionCommentsData(jwt)
        } ?: throw EmptyServerDataException("DiscussionCommentsQuery")

    override suspend fun fetchNewsTags(id: String, language: String, jwt: String?): DiscussionMainInfoData =
        with(discussionsMapper) {
            apolloClient.query(DiscussionMainInfoQuery(threadId = listOf(id))).execute()
                .data?.userDiscussionsQueries.toDiscussionMainInfo(jwt)
        } ?: throw EmptyServerDataException("DiscussionMainInfoQuery")
}
