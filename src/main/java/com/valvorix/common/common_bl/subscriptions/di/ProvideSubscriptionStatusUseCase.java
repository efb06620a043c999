/*
 * Static Dagger factory helper that builds a GetSubscriptionProfileIdInteractor by passing the
 * given SubscriptionsInteractor to the module's provideGetSubscriptionProfileIdInteractor method.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSubscriptionStatusUseCase implements Factory {
    public static GetSubscriptionProfileIdInteractor provide(SubscriptionsModule subscriptionsModule, SubscriptionsInteractor subscriptionsInteractor) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException, so a
        // null interactor is never returned.
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideGetSubscriptionProfileIdInteractor(subscriptionsInteractor));
    }
}
