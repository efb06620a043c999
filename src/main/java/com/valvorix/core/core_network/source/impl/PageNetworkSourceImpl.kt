/*
 * Fetches a string for a feed intent and language over GraphQL: the mapper builds the query,
 * Apollo executes it, and the nested result is returned.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.mapper.PageIntentMapper
import com.valvorix.core.core_network.models.FeedIntent
import com.valvorix.core.core_network.source.ItemSource

internal class PageNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val pageMapper: PageIntentMapper
) : ItemSource {
    override suspend fun fetchItems(intent: FeedIntent, language: String): String {
        val query = pageMapper.toPageShareUrlQuery(intent, language)
        val response = apolloClient.query(query).execute()
        // A null data, pageQueries or get field throws EmptyServerDataException, so callers never
        // receive null.
        return response.data?.pageQueries?.get ?: throw EmptyServerDataException(
            "GetPageShareUrlQuery"
        )
    }
}
