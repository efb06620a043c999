/*
 * Assembles NewsFeedDependencies from nine collaborators, each read from its own provider: the app
 * component, network component dependencies, core settings, core ads, analytics, navigation, best
 * posts, user and discussions. get() resolves them in that order, casts the raw results and passes
 * them with the module to the static provideFeedNews. That method calls
 * DependenciesModule.provideNewsFeedDependencies and rejects a null result. Unlike
 * FeedMainFactory, it takes no complaints, rate-us, ads component, matches, admin or auth inputs,
 * and it puts the app component before the network dependencies.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.best_posts.di.BestPostsUseCaseProvider;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedNewsFactory implements Factory<NewsFeedDependencies> {
    /**
     * The module is held directly and reused for every get() call.
     */
    private final DependenciesModule module;

    private final Provider appComponent;

    private final Provider componentDependencies;

    private final Provider coreSettings;

    private final Provider adsCore;

    private final Provider analyticsFeature;

    private final Provider navigation;

    private final Provider bestPostsProvider;

    private final Provider userProvider;

    private final Provider discussionsComponent;

    /**
     * Arguments are stored in the order received. Because every provider is raw, passing them in
     * FeedMainFactory's order (network before app component) would compile, and the mismatch would
     * only be checked by the casts in get().
     */
    public FeedNewsFactory(
            final DependenciesModule module,
            final Provider appComponent,
            final Provider componentDependencies,
            final Provider coreSettings,
            final Provider adsCore,
            final Provider analyticsFeature,
            final Provider navigation,
            final Provider bestPostsProvider,
            final Provider userProvider,
            final Provider discussionsComponent
    ) {
        this.module = module;
        this.appComponent = appComponent;
        this.componentDependencies = componentDependencies;
        this.coreSettings = coreSettings;
        this.adsCore = adsCore;
        this.analyticsFeature = analyticsFeature;
        this.navigation = navigation;
        this.bestPostsProvider = bestPostsProvider;
        this.userProvider = userProvider;
        this.discussionsComponent = discussionsComponent;
    }

    /**
     * Same parameter list as the constructor, forwarded unchanged.
     */
    public static FeedNewsFactory create(
            final DependenciesModule module,
            final Provider appComponent,
            final Provider componentDependencies,
            final Provider coreSettings,
            final Provider adsCore,
            final Provider analyticsFeature,
            final Provider navigation,
            final Provider bestPostsProvider,
            final Provider userProvider,
            final Provider discussionsComponent
    ) {
        return new FeedNewsFactory(
                module,
                appComponent,
                componentDependencies,
                coreSettings,
                adsCore,
                analyticsFeature,
                navigation,
                bestPostsProvider,
                userProvider,
                discussionsComponent
        );
    }

    /**
     * Usable without providers when all nine objects are already at hand; the arguments go to
     * provideNewsFeedDependencies in exactly this order.
     */
    public static NewsFeedDependencies provideFeedNews(
            final DependenciesModule instance,
            final AppComponent appComponent,
            final ComponentDependencies componentDependencies,
            final CoreSettingsApi coreSettings,
            final AdsCoreApi adsCore,
            final AnalyticsFeatureApi analyticsFeature,
            final NavigationApi navigation,
            final BestPostsUseCaseProvider bestPostsProvider,
            final UserProvider userProvider,
            final DiscussionsComponent discussionsComponent
    ) {
        // A null from the module method is reported here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideNewsFeedDependencies(
                appComponent,
                componentDependencies,
                coreSettings,
                adsCore,
                analyticsFeature,
                navigation,
                bestPostsProvider,
                userProvider,
                discussionsComponent
        ));
    }

    @Override
    public NewsFeedDependencies get() {
        // Each call fetches all nine providers again, first to last, and rebuilds the dependencies
        // through the module. An exception or failed cast on one provider stops the remaining ones
        // from being read and the module from being called.
        return provideFeedNews(
                module,
                (AppComponent) appComponent.get(),
                (ComponentDependencies) componentDependencies.get(),
                (CoreSettingsApi) coreSettings.get(),
                (AdsCoreApi) adsCore.get(),
                (AnalyticsFeatureApi) analyticsFeature.get(),
                (NavigationApi) navigation.get(),
                (BestPostsUseCaseProvider) bestPostsProvider.get(),
                (UserProvider) userProvider.get(),
                (DiscussionsComponent) discussionsComponent.get()
        );
    }
}
