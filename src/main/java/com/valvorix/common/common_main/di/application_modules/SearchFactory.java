/*
 * Provides SearchComponentDependencies by collecting six collaborators and passing them to
 * DependenciesModule.provideSearchComponentDependencies: analytics, network dependencies, core
 * settings, utilities, the navigation API and the discussions component. Analytics comes first in
 * every parameter list of this factory, and that order must match the module method. get()
 * resolves all six providers on each call and delegates to proxyProvideSearch, which makes the
 * module call and rejects a null result. No instance is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_search.di.SearchComponentDependencies;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchFactory implements Factory<SearchComponentDependencies> {
    /**
     * Receiver for provideSearchComponentDependencies, reused on every get().
     */
    private final DependenciesModule module;

    private final Provider<AnalyticsFeatureApi> analyticsProvider;

    private final Provider<ComponentDependencies> coreNetworkProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<NavigationApi> navigationApiProvider;

    /**
     * Supplies the DiscussionsComponent, the last argument. ProfileFactory and TournamentsFactory2
     * receive the same type.
     */
    private final Provider<DiscussionsComponent> discussionsProvider;

    /**
     * Stores the six providers unresolved; none is called until get().
     */
    public SearchFactory(DependenciesModule module,
                         Provider<AnalyticsFeatureApi> analyticsProvider,
                         Provider<ComponentDependencies> coreNetworkProvider,
                         Provider<CoreSettingsApi> settingsProvider,
                         Provider<AppComponent> commonUtilsProvider,
                         Provider<NavigationApi> navigationApiProvider,
                         Provider<DiscussionsComponent> discussionsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.coreNetworkProvider = coreNetworkProvider;
        this.settingsProvider = settingsProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.navigationApiProvider = navigationApiProvider;
        this.discussionsProvider = discussionsProvider;
    }

    /**
     * Forwards to the constructor in identical order, without validation.
     */
    public static SearchFactory create(DependenciesModule module,
                                       Provider<AnalyticsFeatureApi> analyticsProvider,
                                       Provider<ComponentDependencies> coreNetworkProvider,
                                       Provider<CoreSettingsApi> settingsProvider,
                                       Provider<AppComponent> commonUtilsProvider,
                                       Provider<NavigationApi> navigationApiProvider,
                                       Provider<DiscussionsComponent> discussionsProvider) {
        return new SearchFactory(module,
                analyticsProvider,
                coreNetworkProvider,
                settingsProvider,
                commonUtilsProvider,
                navigationApiProvider,
                discussionsProvider);
    }

    /**
     * Lets a caller supply resolved instances directly. analyticsFeatureApi comes first and
     * discussionsComponent last, matching the module method.
     */
    public static SearchComponentDependencies proxyProvideSearch(DependenciesModule instance,
                                                                 AnalyticsFeatureApi analyticsFeatureApi,
                                                                 ComponentDependencies coreNetworkComponentDependencies,
                                                                 CoreSettingsApi coreSettingsApi,
                                                                 AppComponent commonUtilsComponent,
                                                                 NavigationApi navigationApi,
                                                                 DiscussionsComponent discussionsComponent) {
        // A null return from the module becomes a NullPointerException via
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideSearchComponentDependencies(
                analyticsFeatureApi,
                coreNetworkComponentDependencies,
                coreSettingsApi,
                commonUtilsComponent,
                navigationApi,
                discussionsComponent));
    }

    @Override
    public SearchComponentDependencies get() {
        // Makes six lookups per call, left to right. If navigationApiProvider, the fifth, throws,
        // discussionsProvider is never asked and no result is produced.
        return proxyProvideSearch(module,
                analyticsProvider.get(),
                coreNetworkProvider.get(),
                settingsProvider.get(),
                commonUtilsProvider.get(),
                navigationApiProvider.get(),
                discussionsProvider.get());
    }
}
