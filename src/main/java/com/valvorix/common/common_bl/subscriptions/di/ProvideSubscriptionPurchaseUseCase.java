/*
 * Static Dagger factory helper that builds a GetSubscriptionPaywallInteractor from two inputs: the
 * SubscriptionsInteractor and the SettingsLocalSource. It is the only subscription helper here
 * that also needs the settings source.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSubscriptionPurchaseUseCase implements Factory {
    public static GetSubscriptionPaywallInteractor provide(SubscriptionsModule subscriptionsModule, SubscriptionsInteractor subscriptionsInteractor, SettingsLocalSource settingsLocalSource) {
        // Both arguments go to the module in the same order. A null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideGetSubscriptionPaywallInteractor(subscriptionsInteractor, settingsLocalSource));
    }
}
