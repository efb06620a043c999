/*
 * Declares the data-side fetch of the full country list, with failures carried in OperationResult.
 */
package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

interface CountriesRepository {

    suspend fun getCountries(): OperationResult<List<Country>>
}
