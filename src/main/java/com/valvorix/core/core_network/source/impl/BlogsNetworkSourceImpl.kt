/*
 * Fetches short blog info by id through one GraphQL query and wraps the mapped BlogInfoModel in an
 * OperationResult.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetBlogInfoQuery
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.source.PollSource

internal class BlogsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val blogsMapper: ContentSubscriptionMapper,
) : PollSource {
    override suspend fun fetchPoll(id: String): OperationResult<BlogInfoModel> {
        return try {
            val response = apolloClient.query(
                query =
                    GetBlogInfoQuery(
                        id = id,
                    ),
            ).execute()

            // The mapper receives null when data, blogsQueries, get or the fragment is missing. A
            // null result becomes an Error carrying the query class's simple name.
            val blog = blogsMapper.toContentSubscription(
                response.data?.blogsQueries?.get?.blogShortInfoFragment,
            )
            if (blog != null) {
                OperationResult.Success(value = blog)
            } else {
                OperationResult.Error(
                    exception = EmptyServerDataException(
                        message = GetBlogInfoQuery::class.java.simpleName,
                    ),
                )
            }
        } catch (e: Exception) {
            // Any exception from executing the query or mapping is returned as an Error instead of
            // propagating to the caller.
            OperationResult.Error(exception = e)
        }
    }
}
