/*
 * Supplies NewsDependencies from three components: the news feed source from the network
 * component, the result handler from the app component and the main settings store from the
 * settings component. Each getter forwards on every call and keeps nothing.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.news.di.NewsDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.NewsFeedSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class NewsFeatureImpl(
    private val appComponent: AppComponent,
    private val coreNetworkApi: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi
) : NewsDependencies {

    override fun getNewsFeedSource(): NewsFeedSource =
        coreNetworkApi.newsFeedSource()

    override fun getResultHandler(): ResultHandler =
        appComponent.getResultHandler()

    override fun getMainSettings(): SettingsLocalSource =
        coreSettingsApi.getMainSettingsRepository()
}
