/*
 * Builds what CountriesKey asks for from three components: the config source from the network
 * component, the result handler from the app component and the main settings store from the
 * settings component. Each getter forwards on every call and stores nothing itself.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.countries.di.CountriesKey
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ConfigSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class CountriesFeatureImpl(
    private val coreNetworkApi: ComponentDependencies,
    private val appComponent: AppComponent,
    private val coreSettingsApi: CoreSettingsApi
) : CountriesKey {

    override fun getCountrySource(): ConfigSource =
        coreNetworkApi.configSource()

    override fun getResultHandler(): ResultHandler =
        appComponent.getResultHandler()

    override fun getMainSettingsRepository(): SettingsLocalSource =
        coreSettingsApi.getMainSettingsRepository()

}
