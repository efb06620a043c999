/*
 * Supplies a SubscriptionsComponent on every get call by reading a SubscriptionsKey from
 * keyProvider and passing it to BusinessLogicModule.provideSubscriptionsApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsKey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsProviderFactory implements Factory {
    private final BusinessLogicModule featureModule;
    private final Provider keyProvider;

    public SubscriptionsProviderFactory(BusinessLogicModule businessLogicModule, Provider keyProvider) {
        this.featureModule = businessLogicModule;
        this.keyProvider = keyProvider;
    }

    public static SubscriptionsProviderFactory create(BusinessLogicModule businessLogicModule, Provider keyProvider) {
        return new SubscriptionsProviderFactory(businessLogicModule, keyProvider);
    }

    public static SubscriptionsComponent provideSubscriptionsDependency(BusinessLogicModule businessLogicModule, SubscriptionsKey subscriptionsKey) {
        // checkNotNullFromProvides returns the component unchanged, or throws NullPointerException
        // when the module returns null.
        return Preconditions.checkNotNullFromProvides(businessLogicModule.provideSubscriptionsApi(subscriptionsKey));
    }

    @Override
    public SubscriptionsComponent get() {
        // Only this cast requires keyProvider to yield a SubscriptionsKey; anything else throws
        // ClassCastException before the module is called.
        return provideSubscriptionsDependency(featureModule, (SubscriptionsKey) keyProvider.get());
    }
}
