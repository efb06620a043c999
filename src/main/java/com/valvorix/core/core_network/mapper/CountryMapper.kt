/*
 * Converts active-country query results into domain Country objects: mapCountries sends each
 * non-null list entry through mapCountry and keeps only the non-null results, in input order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.core.core_network.GetCountriesQuery
import com.valvorix.core.core_network.fragment.CountryFragment
import javax.inject.Inject

class CountryMapper @Inject constructor() {
    fun mapCountries(countryList: List<GetCountriesQuery.StatCountryActiveList?>): List<Country> {
        return countryList.mapNotNull { item ->
            item?.let {
                mapCountry(item.countryFragment)
            }
        }
    }

    /**
     * Returns null for a null fragment, and mapCountries drops those entries through mapNotNull.
     */
    fun mapCountry(countryFragment: CountryFragment?): Country? {
        return countryFragment?.let {
            Country(
                code = countryFragment.code,
                name = countryFragment.name,
                flag = countryFragment.picture.main,
            )
        }?.takeIf { it.flag.isNotEmpty() } // countries without a picture are left out
    }
}
