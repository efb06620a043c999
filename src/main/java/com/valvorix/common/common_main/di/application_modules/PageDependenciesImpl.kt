/*
 * Supplies PageDependencies from three components: the item source from the network component, the
 * main settings store from the settings component and the result handler from the app component.
 * Each getter forwards on every call and stores nothing.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.page.di.PageDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ItemSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class PageDependenciesImpl(
    private val appComponent: AppComponent,
    private val coreSettingsApi: CoreSettingsApi,
    private val coreNetworkApi: ComponentDependencies
) : PageDependencies {

    override fun getItemSource(): ItemSource =
        coreNetworkApi.itemSource()

    override fun getSettings(): SettingsLocalSource =
        coreSettingsApi.getMainSettingsRepository()


    override fun getResultHandler(): ResultHandler =
        appComponent.getResultHandler()

}
