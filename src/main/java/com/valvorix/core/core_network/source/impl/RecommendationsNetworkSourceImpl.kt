/*
 * Fetches tag recommendations with GetTagsRecommendationsQuery and converts the server's
 * recommendationList through RecommendationsMapper.toRecommendations. Request exceptions propagate
 * to the caller.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetTagsRecommendationsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.source.RecommendationsNetworkSource

class RecommendationsNetworkSourceImpl(
    private val localeMapper: LanguageMapper,
    private val searchMapper: RecommendationsMapper,
    private val apolloClient: ApolloClient,
) : RecommendationsNetworkSource {

    override suspend fun getRecommendations(
        query: String,
    ) = apolloClient.query(
        GetTagsRecommendationsQuery()
    ).execute().data?.tagQueries?.recommendationList?.let {
        // A null at data, tagQueries or recommendationList skips the mapper and throws
        // EmptyServerDataException.
        searchMapper.toRecommendations(
            recommendations = it
        )
    } ?: throw EmptyServerDataException("GetPlayersCareerQuery")
}
