/*
 * Produces the country list sorted by name for the locale stored in settings. The sorting is
 * chained onto the repository result with flatMapSuspend. If anything goes wrong during sorting,
 * the countries keep their original order instead of the call returning an error.
 */
package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import java.text.Collator
import java.util.Locale

internal class GetCountriesInteractorImpl(
    private val repository: CountriesRepository,
    private val settingsLocalSource: SettingsLocalSource,
) : GetCountriesInteractor {

    override suspend fun getCountries(): OperationResult<List<Country>> =
        repository.getCountries().flatMapSuspend { countriesList -> sortWithCurrentLocale(countriesList) }

    private suspend fun sortWithCurrentLocale(countries: List<Country>): OperationResult<List<Country>> {
        return runWithResultSuspend {
            // Collator compares names by the locale's language rules rather than raw character
            // codes. For example, accented names sort next to their base letters. The Locale is
            // built from the stored code alone.
            val nameComparator = Collator.getInstance(Locale(settingsLocalSource.getLocaleCode()))
            // sortedWith returns a new list and leaves the input untouched, so the input is still
            // available for the fallback.
            countries.sortedWith { first, second -> nameComparator.compare(first.name, second.name) }
        }.onErrorReturn {
            // Falls back to the unsorted list
            countries
        }
    }
}
