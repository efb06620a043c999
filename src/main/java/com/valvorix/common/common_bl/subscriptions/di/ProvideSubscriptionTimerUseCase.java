/*
 * Static Dagger factory helper that builds a GetSubscriptionViewConfigurationInteractor by passing
 * the given SubscriptionsInteractor to the module's
 * provideGetSubscriptionViewConfigurationInteractor method.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSubscriptionTimerUseCase implements Factory {
    public static GetSubscriptionViewConfigurationInteractor provide(SubscriptionsModule subscriptionsModule, SubscriptionsInteractor subscriptionsInteractor) {
        // The module's result is checked for null. A null causes a NullPointerException here
        // rather than later at the caller.
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideGetSubscriptionViewConfigurationInteractor(subscriptionsInteractor));
    }
}
