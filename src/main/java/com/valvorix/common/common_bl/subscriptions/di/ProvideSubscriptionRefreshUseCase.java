/*
 * Static Dagger factory helper that builds a HasUserActivePremiumInteractor by passing the given
 * SubscriptionsInteractor to the module's provideHasUserActivePremiumInteractor method.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSubscriptionRefreshUseCase implements Factory {
    public static HasUserActivePremiumInteractor provide(SubscriptionsModule subscriptionsModule, SubscriptionsInteractor subscriptionsInteractor) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of returning it.
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideHasUserActivePremiumInteractor(subscriptionsInteractor));
    }
}
