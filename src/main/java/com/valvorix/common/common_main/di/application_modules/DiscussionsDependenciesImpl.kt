/*
 * Supplies DiscussionsDependencies from three components. The result handler comes from the app
 * component, the user settings repository from the settings component, and the news source,
 * returned as the user network source, from the network component. Every getter forwards on each
 * call and holds no state.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.NewsSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class DiscussionsDependenciesImpl(
    private val appComponent: AppComponent,
    private val coreNetworkApi: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi
) : DiscussionsDependencies {
    override fun getResultHandler(): ResultHandler =
        appComponent.getResultHandler()

    override fun getUserSettings(): UserDataSource =
        coreSettingsApi.getUserRepository()

    override fun getUserNetworkSource(): NewsSource =
        coreNetworkApi.newsSource()
}
