/*
 * Maps each subscription use case interface to its implementation, and every provider except the
 * paywall one needs only the SubscriptionsInteractor. The module keeps no state, and each call
 * builds a fresh wrapper around whatever manager is passed in, so sharing one manager depends on
 * the caller passing the same instance. Several provider and implementation names differ from the
 * interface they return, so match on return types when wiring.
 */
package com.valvorix.common.common_bl.subscriptions.di

import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.subscriptions.domain.impl.ClearSubscriptionsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetPremiumSubscriptionsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionPaywallInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionProfileIdInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionViewConfigurationInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.HasUserActivePremiumInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.SubscriptionsCheckInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.SubscriptionsSyncInteractorImpl
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class SubscriptionsModule {

    /**
     * Returns the active subscription periods reader, whose implementation simply forwards to
     * getSubscriptions.
     */
    fun provideSubscriptionsSyncInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): GetUserActiveSubscriptionPeriodsInteractor {
        return SubscriptionsSyncInteractorImpl(premiumSubscriptionsManager)
    }

    fun provideSubscriptionsCheckInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): SubscriptionPurchasedInteractor {
        return SubscriptionsCheckInteractorImpl(premiumSubscriptionsManager)
    }

    /**
     * Supplies the dispose interactor, whose execute resets the stored Adapty profile id on the
     * manager.
     */
    fun provideExecuteSubscriptionsInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): DisposeSubscriptionManagerInteractor {
        return ClearSubscriptionsInteractorImpl(premiumSubscriptionsManager)
    }

    /**
     * Also takes the local settings source, because fetching a paywall needs the current locale
     * code read from it.
     */
    fun provideGetSubscriptionPaywallInteractor(premiumSubscriptionsManager: SubscriptionsInteractor, settingsLocalSource: SettingsLocalSource): GetSubscriptionPaywallInteractor {
        return GetSubscriptionPaywallInteractorImpl(premiumSubscriptionsManager, settingsLocalSource)
    }

    /**
     * Failures from getAdaptyProfileId are logged by the implementation before being returned.
     */
    fun provideGetSubscriptionProfileIdInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): GetSubscriptionProfileIdInteractor {
        return GetSubscriptionProfileIdInteractorImpl(premiumSubscriptionsManager)
    }

    fun provideGetSubscriptionViewConfigurationInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): GetSubscriptionViewConfigurationInteractor {
        return GetSubscriptionViewConfigurationInteractorImpl(premiumSubscriptionsManager)
    }

    /**
     * The premium subscriptions implementation is exposed as the settings variant interactor, and
     * it returns getSubscriptionSettingVariant.
     */
    fun provideGetPremiumSubscriptionsInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): GetSubscriptionSettingsVariantInteractor {
        return GetPremiumSubscriptionsInteractorImpl(premiumSubscriptionsManager)
    }

    /**
     * Callers pass a Boolean to execute, which is forwarded unchanged to
     * userHasActiveSubscription.
     */
    fun provideHasUserActivePremiumInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): HasUserActivePremiumInteractor {
        return HasUserActivePremiumInteractorImpl(premiumSubscriptionsManager)
    }
}
