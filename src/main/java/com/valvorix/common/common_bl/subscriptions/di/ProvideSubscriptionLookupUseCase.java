/*
 * Static Dagger factory helper that builds a DisposeSubscriptionManagerInteractor by passing the
 * given SubscriptionsInteractor to the module's provideExecuteSubscriptionsInteractor method.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSubscriptionLookupUseCase implements Factory {
    public static DisposeSubscriptionManagerInteractor provide(SubscriptionsModule subscriptionsModule, SubscriptionsInteractor subscriptionsInteractor) {
        // checkNotNullFromProvides rejects a null module result with a NullPointerException, so
        // the caller always gets an instance.
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideExecuteSubscriptionsInteractor(subscriptionsInteractor));
    }
}
