/*
 * Feeds the subscriptions feature with four subscription interactors, the resource manager, the
 * navigator and the app type holder. Each subscription interactor comes from a provide accessor on
 * SubscriptionsComponent whose name lines up with neither the returned type nor the getter name.
 * For example, getSubscriptionStatus returns the view-configuration interactor from
 * provideSubscriptionTimer, so go by the declared types when changing these getters.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies

/**
 * The internal constructor keeps creation inside this Kotlin module, and the class keeps no state
 * besides its five constructor fields.
 */
class FeatureSubscriptionsDependenciesImpl internal constructor(
    private val subscriptionsComponent: SubscriptionsComponent,
    private val userProvider: UserProvider,
    private val appComponent: AppComponent,
    private val navigationApi: NavigationApi,
    private val analyticsFeature: AnalyticsFeatureApi
) : SubscriptionDependencies {

    /**
     * The paywall interactor comes from provideSubscriptionPurchase.
     */
    override fun getSubscriptionUseCase(): GetSubscriptionPaywallInteractor = subscriptionsComponent.provideSubscriptionPurchase()

    override fun getResourceManager(): ResourceManager = appComponent.resourceManager

    override fun getNavigator(): NavigationApi = navigationApi

    /**
     * The purchase-completed interactor comes from provideSubscriptionInfo.
     */
    override fun getSubscriptionRepository(): SubscriptionPurchasedInteractor = subscriptionsComponent.provideSubscriptionInfo()

    /**
     * The active subscription periods come from provideSubscriptionCheck.
     */
    override fun getSubscriptionAction(): GetUserActiveSubscriptionPeriodsInteractor = subscriptionsComponent.provideSubscriptionCheck()

    override fun getSubscriptionStatus(): GetSubscriptionViewConfigurationInteractor = subscriptionsComponent.provideSubscriptionTimer()

    override fun getAppTypeHolder(): AppTypeHolder = appComponent.appTypeHolder
}
