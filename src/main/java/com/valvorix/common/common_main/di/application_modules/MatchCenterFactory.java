/*
 * Builds MatchCenterDependencies from ten collaborators: core settings, network component
 * dependencies, app utilities, analytics, navigation, discussions, the database provider, content
 * subscriptions, an AdsComponent and matches. get() resolves each provider into a typed local,
 * then calls provideMatchCenter. provideMatchCenter forwards all ten to
 * DependenciesModule.provideMatchCenterDependencies and throws if that returns null. The
 * constructor, create, provideMatchCenter and the module call share one positional order, which
 * starts with settings rather than with the utilities provider as in several sibling factories.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent;
import com.valvorix.core.core_database.di.CoreDatabaseProvider;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchCenterFactory implements Factory {
    private final DependenciesModule module;
    private final Provider settingsProvider;
    /**
     * Named for the network but cast in get() to ComponentDependencies, the same type
     * NetworkFactory produces.
     */
    private final Provider networkProvider;
    private final Provider utilsProvider;
    private final Provider analyticsProvider;
    private final Provider navigationProvider;
    private final Provider discussionsProvider;
    private final Provider databaseProvider;
    /**
     * Cast to ContentSubscriptionsComponent, the type ContentSubscriptionsFactory returns.
     */
    private final Provider contentSubscriptionsProvider;
    /**
     * Yields an AdsComponent. This factory has no provider for AdsCoreApi.
     */
    private final Provider blAdsProvider;
    private final Provider matchesProvider;

    /**
     * All ten providers are raw Provider, so the compiler accepts them in any order. Only the
     * casts in get() reveal a mismatch, as ClassCastException.
     */
    public MatchCenterFactory(
            DependenciesModule module,
            Provider settingsProvider,
            Provider networkProvider,
            Provider utilsProvider,
            Provider analyticsProvider,
            Provider navigationProvider,
            Provider discussionsProvider,
            Provider databaseProvider,
            Provider contentSubscriptionsProvider,
            Provider blAdsProvider,
            Provider matchesProvider
    ) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
        this.discussionsProvider = discussionsProvider;
        this.databaseProvider = databaseProvider;
        this.contentSubscriptionsProvider = contentSubscriptionsProvider;
        this.blAdsProvider = blAdsProvider;
        this.matchesProvider = matchesProvider;
    }

    /**
     * Uses the same argument order as the constructor, to which it delegates.
     */
    public static MatchCenterFactory create(
            DependenciesModule module,
            Provider settingsProvider,
            Provider networkProvider,
            Provider utilsProvider,
            Provider analyticsProvider,
            Provider navigationProvider,
            Provider discussionsProvider,
            Provider databaseProvider,
            Provider contentSubscriptionsProvider,
            Provider blAdsProvider,
            Provider matchesProvider
    ) {
        return new MatchCenterFactory(
                module,
                settingsProvider,
                networkProvider,
                utilsProvider,
                analyticsProvider,
                navigationProvider,
                discussionsProvider,
                databaseProvider,
                contentSubscriptionsProvider,
                blAdsProvider,
                matchesProvider
        );
    }

    public static MatchCenterDependencies provideMatchCenter(
            DependenciesModule module,
            CoreSettingsApi coreSettingsApi,
            ComponentDependencies componentDependencies,
            AppComponent appComponent,
            AnalyticsFeatureApi analyticsFeatureApi,
            NavigationApi navigationApi,
            DiscussionsComponent discussionsComponent,
            CoreDatabaseProvider coreDatabaseProvider,
            ContentSubscriptionsComponent contentSubscriptionsComponent,
            AdsComponent adsComponent,
            MatchesComponent matchesComponent
    ) {
        // A null from the module is turned into NullPointerException here, so callers of get()
        // never receive null.
        return Preconditions.checkNotNullFromProvides(
                module.provideMatchCenterDependencies(
                        coreSettingsApi,
                        componentDependencies,
                        appComponent,
                        analyticsFeatureApi,
                        navigationApi,
                        discussionsComponent,
                        coreDatabaseProvider,
                        contentSubscriptionsComponent,
                        adsComponent,
                        matchesComponent
                )
        );
    }

    @Override
    public MatchCenterDependencies get() {
        // Providers are queried top to bottom, settings first and matches last. If one throws, the
        // later ones are not queried and no dependencies object is built.
        CoreSettingsApi coreSettingsApi = (CoreSettingsApi) settingsProvider.get();

        ComponentDependencies componentDependencies = (ComponentDependencies) networkProvider.get();

        AppComponent appComponent = (AppComponent) utilsProvider.get();

        AnalyticsFeatureApi analyticsFeatureApi = (AnalyticsFeatureApi) analyticsProvider.get();

        NavigationApi navigationApi = (NavigationApi) navigationProvider.get();

        DiscussionsComponent discussionsComponent = (DiscussionsComponent) discussionsProvider.get();

        CoreDatabaseProvider coreDatabaseProvider = (CoreDatabaseProvider) databaseProvider.get();

        // This factory takes the finished component. The step from
        // ContentSubscriptionsDependencies to the component is in
        // ContentSubscriptionsFactory.provideContentSubscriptions.
        ContentSubscriptionsComponent contentSubscriptionsComponent = (ContentSubscriptionsComponent) contentSubscriptionsProvider.get();

        AdsComponent adsComponent = (AdsComponent) blAdsProvider.get();

        MatchesComponent matchesComponent = (MatchesComponent) matchesProvider.get();

        // Each call produces a fresh result, because nothing is memoised in this factory. Any
        // sharing of the returned object has to come from the module or from whatever wraps this
        // factory.
        return provideMatchCenter(
                module,
                coreSettingsApi,
                componentDependencies,
                appComponent,
                analyticsFeatureApi,
                navigationApi,
                discussionsComponent,
                coreDatabaseProvider,
                contentSubscriptionsComponent,
                adsComponent,
                matchesComponent
        );
    }
}
