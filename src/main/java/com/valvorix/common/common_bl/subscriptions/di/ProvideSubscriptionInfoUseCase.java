/*
 * Static Dagger factory helper that builds a SubscriptionPurchasedInteractor by passing the given
 * SubscriptionsInteractor to the module's provideSubscriptionsCheckInteractor method.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSubscriptionInfoUseCase implements Factory {
    public static SubscriptionPurchasedInteractor provide(SubscriptionsModule subscriptionsModule, SubscriptionsInteractor subscriptionsInteractor) {
        // A null result from the module method fails here with a NullPointerException instead of
        // being passed on.
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideSubscriptionsCheckInteractor(subscriptionsInteractor));
    }
}
