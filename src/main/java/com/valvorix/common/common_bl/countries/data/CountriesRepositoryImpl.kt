/*
 * Supplies the countries by running ConfigSource.fetchConfig inside ResultHandler.handle, which
 * turns the fetch into the repository's result.
 */
package com.valvorix.common.common_bl.countries.data

import com.valvorix.common.common_bl.countries.domain.CountriesRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ConfigSource

internal class CountriesRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val countryNetworkSource: ConfigSource
) : CountriesRepository {
    /**
     * The return type is inferred from handle, so changing the handler changes this override's
     * signature.
     */
    override suspend fun getCountries() = resultHandler.handle {
        countryNetworkSource.fetchConfig()
    }
}
