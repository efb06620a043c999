/*
 * Static Dagger factory helper that builds a GetUserActiveSubscriptionPeriodsInteractor by passing
 * the given SubscriptionsInteractor to the module's provideSubscriptionsSyncInteractor method.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSubscriptionCheckUseCase implements Factory {
    public static GetUserActiveSubscriptionPeriodsInteractor provide(SubscriptionsModule subscriptionsModule, SubscriptionsInteractor subscriptionsInteractor) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never get a null interactor.
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideSubscriptionsSyncInteractor(subscriptionsInteractor));
    }
}
