/*
 * Lists the eight subscription interactors that callers can obtain from the component. The method
 * names do not describe what is returned, so pick a method by its return type. In the factory,
 * each call builds a new instance through a matching static Provide helper.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;

public interface SubscriptionsComponent {
    GetSubscriptionPaywallInteractor provideSubscriptionPurchase();

    /**
     * Returns the view-configuration interactor, built by ProvideSubscriptionTimerUseCase.
     */
    GetSubscriptionViewConfigurationInteractor provideSubscriptionTimer();

    /**
     * Returns the premium-check interactor, built by ProvideSubscriptionRefreshUseCase.
     */
    HasUserActivePremiumInteractor provideSubscriptionRefresh();

    /**
     * Returns the active-subscription-periods interactor.
     */
    GetUserActiveSubscriptionPeriodsInteractor provideSubscriptionCheck();

    /**
     * Returns the settings-variant interactor.
     */
    GetSubscriptionSettingsVariantInteractor provideSubscriptionSaver();

    SubscriptionPurchasedInteractor provideSubscriptionInfo();

    /**
     * Returns the dispose interactor, whose execute method takes no arguments.
     */
    DisposeSubscriptionManagerInteractor provideSubscriptionLookup();

    /**
     * Returns the profile-id interactor.
     */
    GetSubscriptionProfileIdInteractor provideSubscriptionStatus();
}
