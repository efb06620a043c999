/*
 * Builds CoreAuthDependencies from nine collaborators: settings, network dependencies, utilities,
 * analytics, inner navigation actions, the user provider, the navigation API, a Context and the
 * subscriptions component. Each collaborator arrives as a javax.inject Provider held in a final
 * field. get() resolves all nine and passes them, with the module, to the static proxyProvideAuth,
 * which calls DependenciesModule.provideCoreAuthDependencies. The factory stores no result, so
 * repeated get() calls reach the module each time. Whether instances are reused depends only on
 * how the supplied providers behave.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_navigation_api.inner.NavigationActions;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFactory implements Factory<CoreAuthDependencies> {
    /**
     * This module is the receiver whose provideCoreAuthDependencies produces the result. It is a
     * plain object, not a provider, so it is not resolved again on each call.
     */
    private final DependenciesModule module;

    private final Provider<CoreSettingsApi> settingsProvider;

    private final Provider<ComponentDependencies> coreNetworkProvider;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<AnalyticsFeatureApi> analyticsImplProvider;

    /**
     * Supplies the inner NavigationActions. This is a different type from the NavigationApi that
     * navigationApiProvider supplies, and the module receives both.
     */
    private final Provider<NavigationActions> navigationInnerProvider;

    private final Provider<UserProvider> userProvider;

    private final Provider<NavigationApi> navigationApiProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SubscriptionsComponent> subscriptionsProvider;

    /**
     * Only stores the providers and resolves nothing here. A provider that would fail fails later,
     * at get(), and a null provider is not detected until then.
     */
    public AuthFactory(DependenciesModule module,
                       Provider<CoreSettingsApi> settingsProvider,
                       Provider<ComponentDependencies> coreNetworkProvider,
                       Provider<AppComponent> commonUtilsProvider,
                       Provider<AnalyticsFeatureApi> analyticsImplProvider,
                       Provider<NavigationActions> navigationInnerProvider,
                       Provider<UserProvider> userProvider,
                       Provider<NavigationApi> navigationApiProvider,
                       Provider<Context> contextProvider,
                       Provider<SubscriptionsComponent> subscriptionsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.coreNetworkProvider = coreNetworkProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.analyticsImplProvider = analyticsImplProvider;
        this.navigationInnerProvider = navigationInnerProvider;
        this.userProvider = userProvider;
        this.navigationApiProvider = navigationApiProvider;
        this.contextProvider = contextProvider;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    /**
     * Static entry point that takes already-resolved instances, so a caller can bypass the
     * providers. The argument order must match provideCoreAuthDependencies, with coreSettingsApi
     * first and subscriptionsComponent last.
     */
    public static CoreAuthDependencies proxyProvideAuth(DependenciesModule instance,
                                                        CoreSettingsApi coreSettingsApi,
                                                        ComponentDependencies coreNetworkComponentDependencies,
                                                        AppComponent commonUtilsComponent,
                                                        AnalyticsFeatureApi analyticsFeatureApi,
                                                        NavigationActions navigationActions,
                                                        UserProvider userProvider,
                                                        NavigationApi navigationApi,
                                                        Context context,
                                                        SubscriptionsComponent subscriptionsComponent) {
        // A null return from the module is turned into a NullPointerException here rather than
        // being handed to dependent code.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreAuthDependencies(
                coreSettingsApi,
                coreNetworkComponentDependencies,
                commonUtilsComponent,
                analyticsFeatureApi,
                navigationActions,
                userProvider,
                navigationApi,
                context,
                subscriptionsComponent));
    }

    /**
     * Plain static wrapper over the constructor with the same argument order. It adds no checks.
     */
    public static AuthFactory create(DependenciesModule module,
                                     Provider<CoreSettingsApi> settingsProvider,
                                     Provider<ComponentDependencies> coreNetworkProvider,
                                     Provider<AppComponent> commonUtilsProvider,
                                     Provider<AnalyticsFeatureApi> analyticsImplProvider,
                                     Provider<NavigationActions> navigationInnerProvider,
                                     Provider<UserProvider> userProvider,
                                     Provider<NavigationApi> navigationApiProvider,
                                     Provider<Context> contextProvider,
                                     Provider<SubscriptionsComponent> subscriptionsProvider) {
        return new AuthFactory(module,
                settingsProvider,
                coreNetworkProvider,
                commonUtilsProvider,
                analyticsImplProvider,
                navigationInnerProvider,
                userProvider,
                navigationApiProvider,
                contextProvider,
                subscriptionsProvider);
    }

    @Override
    public CoreAuthDependencies get() {
        // Arguments are evaluated left to right, so settingsProvider is asked first and
        // subscriptionsProvider last. If the fourth provider throws, the remaining six are never
        // called and the module is not invoked. Each successful get() makes exactly nine provider
        // calls.
        return proxyProvideAuth(module,
                settingsProvider.get(),
                coreNetworkProvider.get(),
                commonUtilsProvider.get(),
                analyticsImplProvider.get(),
                navigationInnerProvider.get(),
                userProvider.get(),
                navigationApiProvider.get(),
                contextProvider.get(),
                subscriptionsProvider.get());
    }
}
