/*
 * Produces a SubscriptionsProvider by handing SubscriptionsDependencies to
 * AppServicesModule.provideSubscriptionsCoreApi. get() resolves the one provider on each call and
 * goes through the static proxyProvideSubscriptions, which turns a null module result into a
 * NullPointerException. The factory caches nothing, so each call reaches the module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies;
import com.valvorix.core.core_subscriptions.di.SubscriptionsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsFactory implements Factory<SubscriptionsProvider> {
    private final AppServicesModule module;

    /**
     * Yields SubscriptionsDependencies, the module's input, even though the field name refers to a
     * component.
     */
    private final Provider<SubscriptionsDependencies> subscriptionsComponentProvider;

    public SubscriptionsFactory(AppServicesModule module,
                                Provider<SubscriptionsDependencies> subscriptionsComponentProvider) {
        this.module = module;
        this.subscriptionsComponentProvider = subscriptionsComponentProvider;
    }

    public static SubscriptionsFactory create(AppServicesModule module,
                                              Provider<SubscriptionsDependencies> subscriptionsComponentProvider) {
        return new SubscriptionsFactory(module, subscriptionsComponentProvider);
    }

    public static SubscriptionsProvider proxyProvideSubscriptions(AppServicesModule instance,
                                                                  SubscriptionsDependencies subscriptionsComponent) {
        // This static path lets callers pass an already-built SubscriptionsDependencies without a
        // Provider.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsCoreApi(subscriptionsComponent));
    }

    @Override
    public SubscriptionsProvider get() {
        return proxyProvideSubscriptions(module, subscriptionsComponentProvider.get());
    }
}
