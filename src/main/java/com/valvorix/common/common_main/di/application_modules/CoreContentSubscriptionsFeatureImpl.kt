/*
 * Gives the content subscriptions core module its settings, network and coroutine dependencies by
 * forwarding to the settings API, the network component dependencies and the app component. The
 * two network sources are obtained by calling toggleSource() and pushSettingsNetworkSource() on
 * each request. Nothing is cached here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.ToggleSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies

class CoreContentSubscriptionsFeatureImpl(
    private val coreSettingsApi: CoreSettingsApi,
    private val componentDependencies: ComponentDependencies,
    private val appComponent: AppComponent,
) : ContentSubscriptionsDependencies {
    /**
     * Returns appComponent.coroutineScopes as CoroutineScopes, while the DispatcherProvider comes
     * from getCoroutineContexts. The two getters hand out different types and are not
     * interchangeable.
     */
    override fun getDispatchers(): CoroutineScopes
        = appComponent.coroutineScopes

    override fun getNetworkSource(): ToggleSource
        = componentDependencies.toggleSource()

    override fun getMainSettings(): SettingsLocalSource
        = coreSettingsApi.mainSettingsRepository

    override fun getUserSettings(): UserDataSource
        = coreSettingsApi.userRepository

    override fun getCoroutineContexts(): DispatcherProvider
        = appComponent.dispatcherProvider

    override fun getNetworkApi(): PushSettingsNetworkSource
        = componentDependencies.pushSettingsNetworkSource()
}
