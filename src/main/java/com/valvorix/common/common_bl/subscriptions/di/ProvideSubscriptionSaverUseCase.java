/*
 * Static Dagger factory helper that builds a GetSubscriptionSettingsVariantInteractor by passing
 * the given SubscriptionsInteractor to the module's provideGetPremiumSubscriptionsInteractor
 * method.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSubscriptionSaverUseCase implements Factory {
    public static GetSubscriptionSettingsVariantInteractor provide(SubscriptionsModule subscriptionsModule, SubscriptionsInteractor subscriptionsInteractor) {
        // A null module result fails fast with a NullPointerException. The return type, not the
        // module method's name, decides what callers receive.
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideGetPremiumSubscriptionsInteractor(subscriptionsInteractor));
    }
}
