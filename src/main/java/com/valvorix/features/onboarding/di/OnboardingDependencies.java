/*
 * Contract the host implements to build the onboarding component. It extends ModuleInjector and
 * exposes fourteen accessors, each of which DaggerOnboardingComponent reads. A null return from
 * any of them surfaces as a NullPointerException at the moment the component reads it.
 */
package com.valvorix.features.onboarding.di;

import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

public interface OnboardingDependencies extends ModuleInjector {
    AppTypeHolder appTypeHolder();

    /**
     * Wrapped by the component's detectSubscriptionProvider and fed into the view-model factory.
     */
    SubscriptionPurchasedInteractor detectSubscription();

    EventMediator eventMediator();

    /**
     * Read directly whenever a fragment is injected, together with googleAuth(), rather than
     * through a stored provider.
     */
    FacebookAuthenticator facebookAuth();

    GoogleAuthHandler googleAuth();

    NavigationApi naviagtion();

    /**
     * Feeds the provider stored as provideSubscriptionProvider; subscriptions() below feeds a
     * different one.
     */
    GetSubscriptionPaywallInteractor subscriptionPaywall();

    ResourceManager resourceManager();

    AuthInteractor getAuthInteractor();

    HasUserActivePremiumInteractor subscriptionStatus();

    GetPushSettingsInteractor settings();

    SaveOnboardingIsShownInteractor saveOnboardingIsShownInteractor();

    GetSubscriptionViewConfigurationInteractor subscriptions();

    UserSettingsFetcher user();
}
