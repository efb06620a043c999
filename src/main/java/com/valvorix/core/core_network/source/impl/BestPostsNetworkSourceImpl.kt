/*
 * Loads the best posts for a sport and locale with one GraphQL query and maps the returned data
 * into a list of BestPost. The sport filter built first feeds both the query's sport argument and
 * the minRating value derived by PostListMapper. LanguageMapper turns the locale into the query
 * language.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.BestPost
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.PostListMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.source.DetailSource

internal class BestPostsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val bestPostsMapper: PostListMapper,
    private val sportsMapper: SportFilterMapper,
) : DetailSource {
    override suspend fun fetchDetails(sport: String, locale: String): List<BestPost> {
        // An empty sport or the literal "DEFAULT_ID" leaves the filter absent, so the query is
        // sent without a sport; any other value, such as "football", is mapped and marked present.
        val sportFilter = if (sport != "DEFAULT_ID" && sport.isNotEmpty()) {
            Optional.present(
                sportsMapper.mapSportId(
                    sportsFilter = sport,
                ),
            )
        } else {
            Optional.absent()
        }

        val e = apolloClient.query(
            query = GetBestPostsQuery(
                sport = sportFilter,
                language = localeMapper.toLanguage(localeCode = locale),
                minRating = bestPostsMapper.mapSportId(sport = sportFilter),
            ),
        ).execute()

        // Nothing here is caught: network and mapping exceptions reach the caller, and missing
        // data throws EmptyServerDataException named after the query class.
        return e.data?.let {
            bestPostsMapper.mapPosts(
                data = it,
            )
        }
            ?: throw EmptyServerDataException(message = GetBestPostsQuery::class.java.simpleName)
    }
}
