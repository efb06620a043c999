/*
 * Tells Dagger how to build the countries data and domain objects. The repository wraps a
 * ConfigSource with a ResultHandler, and the interactor combines that repository with
 * SettingsLocalSource for locale-aware sorting. Neither provider has a scope annotation, so each
 * injection builds fresh instances.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_bl.countries.data.CountriesRepositoryImpl
import com.valvorix.common.common_bl.countries.domain.CountriesRepository
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ConfigSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
class CountriesModule {

    @Provides
    fun provideCountriesRepository(
        resultHandler: ResultHandler,
        countryNetworkSource: ConfigSource
    ): CountriesRepository = CountriesRepositoryImpl(
        resultHandler = resultHandler,
        countryNetworkSource = countryNetworkSource
    )

    @Provides
    fun provideGetCountriesInteractor(
        settingsLocalSource: SettingsLocalSource,
        repository: CountriesRepository
    ): GetCountriesInteractor {
        // The constructor takes the repository first and the settings source second, so the order
        // of arguments matters here.
        return GetCountriesInteractorImpl(repository, settingsLocalSource)
    }

}
