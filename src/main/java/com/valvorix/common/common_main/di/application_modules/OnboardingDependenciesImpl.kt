/*
 * Supplies the onboarding feature with user, settings, subscription and sign-in collaborators,
 * reading each one from the component that owns it on every call. User status comes from
 * userProvider, and the onboarding flag and push settings interactors come from
 * settingsComponentApi. Four subscription interactors come from subscriptionsComponent, and the
 * Facebook, Google and auth interactor objects come from coreAuthAccessors. The event mediator,
 * resource manager and app type holder come from appComponent, while navigation is the injected
 * navigationApi. No getter caches or combines values, so this class imposes no order of calls.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.settings.di.SettingsComponentApi
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator
import com.valvorix.core.core_auth.di.CoreAuthAccessors
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.onboarding.di.OnboardingDependencies

/**
 * The internal constructor limits construction to this module, and all seven components must be
 * built before this object.
 */
class OnboardingDependenciesImpl internal constructor(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val navigationApi: NavigationApi,
    private val appComponent: AppComponent,
    private val userProvider: UserProvider,
    private val settingsComponentApi: SettingsComponentApi,
    private val subscriptionsComponent: SubscriptionsComponent,
    private val coreAuthAccessors: CoreAuthAccessors,
): OnboardingDependencies {

    override fun user(): UserSettingsFetcher =
        userProvider.getUserStatusProvider()

    /**
     * The four subscription getters each call a different subscriptionsComponent method. Each
     * compiles only while that method returns the interactor type declared here.
     */
    override fun detectSubscription(): SubscriptionPurchasedInteractor =
        subscriptionsComponent.provideSubscriptionInfo()

    override fun saveOnboardingIsShownInteractor(): SaveOnboardingIsShownInteractor =
        settingsComponentApi.getSettingsObserver()

    override fun settings(): GetPushSettingsInteractor =
        settingsComponentApi.getSettingsResetter()

    override fun subscriptionStatus(): HasUserActivePremiumInteractor =
        subscriptionsComponent.provideSubscriptionRefresh()

    override fun subscriptionPaywall(): GetSubscriptionPaywallInteractor =
        subscriptionsComponent.provideSubscriptionPurchase()

    override fun subscriptions(): GetSubscriptionViewConfigurationInteractor =
        subscriptionsComponent.provideSubscriptionTimer()

    /**
     * The three sign-in getters share coreAuthAccessors, so Facebook, Google and the auth
     * interactor all come from one auth component.
     */
    override fun facebookAuth(): FacebookAuthenticator =
        coreAuthAccessors.getFacebookDataSource()

    override fun googleAuth(): GoogleAuthHandler =
        coreAuthAccessors.getGooglePresenter()

    override fun getAuthInteractor(): AuthInteractor =
        coreAuthAccessors.getAuthInteractor()

    override fun eventMediator(): EventMediator =
        appComponent.getEventMediator()

    override fun resourceManager(): ResourceManager =
        appComponent.getResourceManager()

    override fun naviagtion(): NavigationApi =
        navigationApi

    override fun appTypeHolder(): AppTypeHolder =
        appComponent.getAppTypeHolder()
}
