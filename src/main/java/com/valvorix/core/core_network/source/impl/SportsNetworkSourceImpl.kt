/*
 * Loads the sport list over GraphQL and wraps it in an OperationResult instead of throwing.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.SportsListQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.source.SportsNetworkSource

class SportsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LanguageMapper,
) : SportsNetworkSource {

    /**
     * Any Exception raised by execute or by the mapper is returned as OperationResult.Error, so
     * callers see failures only through the result.
     */
    override suspend fun getSports(languageCode: String) =
        try {
            val query = SportsListQuery()
            val sportsResponse = apolloClient.query(query).execute()
            val networkSportsList = sportsResponse.data?.sectionQueries?.sportsFragment?.sportList
            // The mapper receives a possibly null sportList and must return a non-null list, since
            // isNotEmpty is called on it directly.
            val sports = networkSportsList.let { sportsMapper.mapSportFilterItems(sportList = it) }
            // An empty list counts as failure and yields Error with EmptyServerDataException
            // rather than a Success with no items.
            if (sports.isNotEmpty()) {
                OperationResult.Success(value = sports)
            } else {
                OperationResult.Error(exception = EmptyServerDataException("SportsListQuery()"))
            }
        } catch (exception: Exception) {
            OperationResult.Error(exception = exception)
        }

}
