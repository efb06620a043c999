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

/**
 * Supplies ContentSubscriptionsDependencies with two coroutine helpers and two network sources.
 */
class CoreContentSubscriptionsFeatureImpl(
    private val coreSettingsApi: CoreSettingsApi,
    private val componentDependencies: ComponentDependencies,
    private val appComponent: AppComponent,
) : ContentSubscriptionsDependencies {
    /**
     * dispatchers is CoroutineScopes and coroutineContexts is DispatcherProvider. The names do not
     * follow the types; swapping the two getters would not compile, but they are easy to misread.
     */
    override val dispatchers: CoroutineScopes
        get() = appComponent.coroutineScopes

    /**
     * Both network sources, toggle and push settings, come from ComponentDependencies.
     */
    override val networkSource: ToggleSource
        get() = componentDependencies.toggleSource

    override val mainSettings: SettingsLocalSource
        get() = coreSettingsApi.mainSettingsRepository

    override val userSettings: UserDataSource
        get() = coreSettingsApi.userRepository

    override val coroutineContexts: DispatcherProvider
        get() = appComponent.dispatcherProvider

    override val networkApi: PushSettingsNetworkSource
        get() = componentDependencies.pushSettingsNetworkSource
}
