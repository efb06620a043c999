/*
 * Assembles PostsFeedDependencies from twelve collaborators, each held behind its own raw
 * Provider. get() resolves every provider once per call, casts each result, and passes the set to
 * provideFeedPost. provideFeedPost forwards them unchanged to
 * DependenciesModule.providePostsFeedDependencies and rejects a null return. The constructor,
 * create and the static method share one positional order. Keeping that order aligned across all
 * three is the main rule to follow when adding or removing a dependency.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthAccessors;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent;
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedPostFactory implements Factory {
    private final DependenciesModule module;
    private final Provider utilsProvider;
    private final Provider networkProvider;
    private final Provider settingsProvider;
    /**
     * Yields an AdsCoreApi, not the AdsComponent that other factories here take from their
     * blAdsProvider.
     */
    private final Provider adsProvider;
    private final Provider analyticsProvider;
    /**
     * Yields a ComplaintsInteractorProvider, which comes from a package outside com.valvorix but
     * is wired the same way as the other inputs.
     */
    private final Provider complaintsProvider;
    private final Provider navigationProvider;
    private final Provider discussionsProvider;
    private final Provider voteProvider;
    private final Provider adminProvider;
    private final Provider userProvider;
    private final Provider authProvider;

    /**
     * Thirteen parameters, twelve of them untyped providers. A swapped pair compiles and only
     * fails when get() casts the result.
     */
    public FeedPostFactory(
            DependenciesModule module, Provider utilsProvider, Provider networkProvider, Provider settingsProvider,
            Provider adsProvider, Provider analyticsProvider, Provider complaintsProvider, Provider navigationProvider,
            Provider discussionsProvider, Provider voteProvider, Provider adminProvider, Provider userProvider,
            Provider authProvider
    ) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
        this.analyticsProvider = analyticsProvider;
        this.complaintsProvider = complaintsProvider;
        this.navigationProvider = navigationProvider;
        this.discussionsProvider = discussionsProvider;
        this.voteProvider = voteProvider;
        this.adminProvider = adminProvider;
        this.userProvider = userProvider;
        this.authProvider = authProvider;
    }

    /**
     * Calls the constructor with the same arguments in the same order.
     */
    public static FeedPostFactory create(
            DependenciesModule module, Provider utilsProvider, Provider networkProvider, Provider settingsProvider,
            Provider adsProvider, Provider analyticsProvider, Provider complaintsProvider, Provider navigationProvider,
            Provider discussionsProvider, Provider voteProvider, Provider adminProvider, Provider userProvider,
            Provider authProvider
    ) {
        return new FeedPostFactory(
                module, utilsProvider, networkProvider, settingsProvider, adsProvider,
                analyticsProvider, complaintsProvider, navigationProvider, discussionsProvider,
                voteProvider, adminProvider, userProvider, authProvider
        );
    }

    /**
     * Each typed parameter lines up with one provider field. Code that already holds the twelve
     * instances can call this method directly and skip the Provider lookups.
     */
    public static PostsFeedDependencies provideFeedPost(
            DependenciesModule module, AppComponent appComponent, ComponentDependencies networkModuleDependencies,
            CoreSettingsApi coreSettingsApi, AdsCoreApi adsCoreApi, AnalyticsFeatureApi analyticsFeatureApi,
            ComplaintsInteractorProvider complaintsInteractorProvider, NavigationApi navigationApi,
            DiscussionsComponent discussionsComponent, VoteCoreComponent voteCoreComponent,
            AdminComponent adminComponent, UserProvider userProvider, CoreAuthAccessors coreAuthAccessors
    ) {
        // A null PostsFeedDependencies from the module becomes a NullPointerException here rather
        // than being returned to the caller.
        return Preconditions.checkNotNullFromProvides(
                module.providePostsFeedDependencies(
                        appComponent, networkModuleDependencies, coreSettingsApi, adsCoreApi,
                        analyticsFeatureApi, complaintsInteractorProvider, navigationApi,
                        discussionsComponent, voteCoreComponent, adminComponent, userProvider,
                        coreAuthAccessors
                )
        );
    }

    @Override
    public PostsFeedDependencies get() {
        // Providers are invoked left to right in argument order, from utilsProvider to
        // authProvider. Nothing is cached, so two calls build two dependency objects unless the
        // module itself reuses instances.
        return provideFeedPost(
                module,
                (AppComponent) utilsProvider.get(),
                (ComponentDependencies) networkProvider.get(),
                (CoreSettingsApi) settingsProvider.get(),
                (AdsCoreApi) adsProvider.get(),
                (AnalyticsFeatureApi) analyticsProvider.get(),
                (ComplaintsInteractorProvider) complaintsProvider.get(),
                (NavigationApi) navigationProvider.get(),
                (DiscussionsComponent) discussionsProvider.get(),
                (VoteCoreComponent) voteProvider.get(),
                (AdminComponent) adminProvider.get(),
                (UserProvider) userProvider.get(),
                (CoreAuthAccessors) authProvider.get()
        );
    }
}
