/*
 * Builds SubscriptionDependencies from a SubscriptionsComponent, the app component, navigation,
 * analytics and a UserProvider, each taken from its own provider on every get(). Unlike this
 * package's other DependenciesModule factories, the subscriptions component comes first in every
 * parameter list. provideSubscriptionDependencies forwards the five values in that order to
 * DependenciesModule.provideSubscriptionDependencies and rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionDependenciesFactory implements Factory {
    private final DependenciesModule module;

    /**
     * Listed first, ahead of appComponentProvider. The constructor, create(),
     * provideSubscriptionDependencies and get() all keep that position.
     */
    private final Provider subscriptionsComponentProvider;

    private final Provider appComponentProvider;

    private final Provider navigationApiProvider;

    private final Provider analyticsFeatureApiProvider;

    /**
     * Its get() returns a UserProvider value, which is passed on as the module's last argument.
     */
    private final Provider userProvider;

    /**
     * Takes six positional parameters, five of them raw Provider. A swap still compiles because
     * the providers are untyped, and fails only as a ClassCastException when get() runs.
     */
    public SubscriptionDependenciesFactory(DependenciesModule dependenciesModule, Provider subscriptionsComponentProvider, Provider appComponentProvider, Provider navigationApiProvider, Provider analyticsFeatureApiProvider, Provider userProvider) {
        this.module = dependenciesModule;
        this.subscriptionsComponentProvider = subscriptionsComponentProvider;
        this.appComponentProvider = appComponentProvider;
        this.navigationApiProvider = navigationApiProvider;
        this.analyticsFeatureApiProvider = analyticsFeatureApiProvider;
        this.userProvider = userProvider;
    }

    public static SubscriptionDependenciesFactory create(DependenciesModule dependenciesModule, Provider subscriptionsComponentProvider, Provider appComponentProvider, Provider navigationApiProvider, Provider analyticsFeatureApiProvider, Provider userProvider) {
        return new SubscriptionDependenciesFactory(dependenciesModule, subscriptionsComponentProvider, appComponentProvider, navigationApiProvider, analyticsFeatureApiProvider, userProvider);
    }

    public static SubscriptionDependencies provideSubscriptionDependencies(DependenciesModule dependenciesModule, SubscriptionsComponent subscriptionsComponent, AppComponent appComponent, NavigationApi navigation, AnalyticsFeatureApi analyticsFeatureApi, UserProvider userProvider) {
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideSubscriptionDependencies(subscriptionsComponent, appComponent, navigation, analyticsFeatureApi, userProvider));
    }

    @Override
    public SubscriptionDependencies get() {
        // Providers are consulted left to right, subscriptions component first. An exception from
        // one stops the remaining lookups and the module call.
        return provideSubscriptionDependencies(this.module, (SubscriptionsComponent) this.subscriptionsComponentProvider.get(), (AppComponent) this.appComponentProvider.get(), (NavigationApi) this.navigationApiProvider.get(), (AnalyticsFeatureApi) this.analyticsFeatureApiProvider.get(), (UserProvider) this.userProvider.get());
    }
}
