/*
 * Implements CoreAuthDependencies so the auth core can reach navigation, network, settings, user,
 * subscription, analytics and shared app services without depending on the modules that own them.
 * Every getter is a one-line forward. Three of them return a constructor argument as it is: the
 * two navigators and the Context. The rest read a property or call an accessor on the analytics,
 * app, network, settings, user or subscriptions component. Nothing is cached here, so each call
 * reflects what the backing component returns at that moment.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.SubscriptionSource
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

/**
 * Nine collaborators are passed in, and the internal constructor keeps creation inside this Kotlin
 * module.
 */
class AuthDependencies internal constructor(
    private val analyticsFeature: AnalyticsFeatureApi,
    private val appComponent: AppComponent,
    private val networkComponent: ComponentDependencies,
    private val settingsApi: CoreSettingsApi,
    private val innerNavigation: NavigationActions,
    private val navigationApi: NavigationApi,
    private val appContext: Context,
    private val userProvider: UserProvider,
    private val subscriptionsComponent: SubscriptionsComponent
) : CoreAuthDependencies {

    override fun getNavigator(): NavigationApi = navigationApi

    /**
     * The network component's subscriptionSource() is called again on every request rather than
     * stored at construction.
     */
    override fun getNetworkSource(): SubscriptionSource = networkComponent.subscriptionSource()

    override fun getDateProvider(): DateParser = appComponent.dateParser

    /**
     * The UserNameUpdater is served by the user provider's getUserSettingsUseCase accessor.
     */
    override fun getUserDomainRepository(): UserNameUpdater = userProvider.getUserSettingsUseCase()

    override fun getResourceManager(): ResourceManager = appComponent.resourceManager

    override fun getAnalyticsTracker(): AnalyticsTracker = analyticsFeature.analyticsTracker

    override fun getInnerNavigator(): NavigationActions = innerNavigation

    override fun getDispatcherProvider(): DispatcherProvider = appComponent.dispatcherProvider

    /**
     * Returns the app-wide CoroutineScopes, not a DispatcherProvider, despite the getter's name;
     * the dispatcher provider is the separate getter above, read from a different AppComponent
     * property.
     */
    override fun getDispatchers(): CoroutineScopes = appComponent.coroutineScopes

    override fun getNotificationManager(): AuthNotificationRepository = appComponent.authNotificationRepository

    override fun getUserSettings(): UserDataSource = settingsApi.userRepository

    override fun getContext(): Context = appContext

    /**
     * The subscription profile id lookup comes from the component's provideSubscriptionStatus
     * accessor.
     */
    override fun getSubscriptionsRepository(): GetSubscriptionProfileIdInteractor = subscriptionsComponent.provideSubscriptionStatus()
}
