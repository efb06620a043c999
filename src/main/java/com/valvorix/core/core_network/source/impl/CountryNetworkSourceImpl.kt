/*
 * Fetches the active football country list through Apollo GraphQL and maps it. Network and mapping
 * exceptions are not caught here and reach the caller.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetCountriesQuery
import com.valvorix.core.core_network.mapper.CountryMapper
import com.valvorix.core.core_network.source.ConfigSource

internal class CountryNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val countryMapper: CountryMapper,
) : ConfigSource {

    override suspend fun fetchConfig() = run {
        val response = apolloClient.query(GetCountriesQuery()).execute()
        val countries = response.data?.stat?.football?.countryActiveList
        if (countries != null) {
            countryMapper.mapCountries(countries)
        } else {
            // Reached when data, stat, football or countryActiveList is null; an empty list is not
            // null and goes to the mapper.
            throw EmptyServerDataException(message = "GetCountriesQuery")
        }
    }
}
