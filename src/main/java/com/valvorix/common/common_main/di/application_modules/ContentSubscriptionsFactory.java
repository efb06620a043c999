/*
 * Wraps AppServicesModule.provideContentSubscriptionsApi as a Dagger factory. get() reads a
 * ContentSubscriptionsDependencies from its single provider and returns the
 * ContentSubscriptionsComponent that the module builds from it.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentSubscriptionsFactory implements Factory {
    private final AppServicesModule appServices;
    private final Provider subscriptionsProvider;

    public ContentSubscriptionsFactory(AppServicesModule appServices, Provider subscriptionsProvider) {
        this.appServices = appServices;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public static ContentSubscriptionsFactory create(AppServicesModule appServices, Provider subscriptionsProvider) {
        return new ContentSubscriptionsFactory(appServices, subscriptionsProvider);
    }

    /**
     * The module call must not return null. checkNotNullFromProvides turns a null into
     * NullPointerException instead of letting it reach code that casts a provider result to
     * ContentSubscriptionsComponent, as MatchCenterFactory does.
     */
    public static ContentSubscriptionsComponent provideContentSubscriptions(AppServicesModule appServices, ContentSubscriptionsDependencies deps) {
        return Preconditions.checkNotNullFromProvides(appServices.provideContentSubscriptionsApi(deps));
    }

    @Override
    public ContentSubscriptionsComponent get() {
        return provideContentSubscriptions(appServices,(ContentSubscriptionsDependencies) subscriptionsProvider.get());
    }
}
