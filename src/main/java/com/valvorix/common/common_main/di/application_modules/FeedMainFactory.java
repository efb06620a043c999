/*
 * Assembles FeedMainDependencies from fifteen collaborators, each obtained from its own provider.
 * They are network component dependencies, the app component, settings, core ads, analytics,
 * complaints, navigation, discussions, best posts, user, rate-us, the ads component, matches,
 * admin and auth accessors. get() resolves every provider in a fixed order and casts the raw
 * results. It passes them to the static provideFeedMain, which forwards them unchanged to
 * DependenciesModule.provideFeedMainDependencies and turns a null result into a
 * NullPointerException. Fields are set once by the constructor or create and only read afterwards.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.best_posts.di.BestPostsUseCaseProvider;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthAccessors;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_rate_us.di.RateUsComponentApi;
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedMainFactory implements Factory<FeedMainDependencies> {
    /**
     * The module whose provideFeedMainDependencies method does the construction. It is held
     * directly, not through a provider, so the same module object serves every call.
     */
    private final DependenciesModule module;

    private final Provider componentDependencies;

    private final Provider appComponent;

    private final Provider coreSettings;

    /**
     * adsCore supplies the core ads API, separate from adsComponent below, which supplies the
     * AdsComponent type. Both are required, and each must go in its own slot.
     */
    private final Provider adsCore;

    private final Provider analyticsFeature;

    private final Provider complaintsProvider;

    private final Provider navigation;

    private final Provider discussionsComponent;

    private final Provider bestPostsProvider;

    private final Provider userProvider;

    private final Provider rateUsComponent;

    private final Provider adsComponent;

    private final Provider matchesComponent;

    private final Provider adminComponent;

    private final Provider authAccessors;

    /**
     * All sixteen arguments are stored as given with no null check; a null provider only shows up
     * as a NullPointerException when get() calls it.
     */
    public FeedMainFactory(
            final DependenciesModule module,
            final Provider componentDependencies,
            final Provider appComponent,
            final Provider coreSettings,
            final Provider adsCore,
            final Provider analyticsFeature,
            final Provider complaintsProvider,
            final Provider navigation,
            final Provider discussionsComponent,
            final Provider bestPostsProvider,
            final Provider userProvider,
            final Provider rateUsComponent,
            final Provider adsComponent,
            final Provider matchesComponent,
            final Provider adminComponent,
            final Provider authAccessors
    ) {
        this.module = module;
        this.componentDependencies = componentDependencies;
        this.appComponent = appComponent;
        this.coreSettings = coreSettings;
        this.adsCore = adsCore;
        this.analyticsFeature = analyticsFeature;
        this.complaintsProvider = complaintsProvider;
        this.navigation = navigation;
        this.discussionsComponent = discussionsComponent;
        this.bestPostsProvider = bestPostsProvider;
        this.userProvider = userProvider;
        this.rateUsComponent = rateUsComponent;
        this.adsComponent = adsComponent;
        this.matchesComponent = matchesComponent;
        this.adminComponent = adminComponent;
        this.authAccessors = authAccessors;
    }

    /**
     * This static entry point matches the constructor's parameter order one to one. Keeping both
     * lists in step matters: every provider is untyped, so a misplaced argument compiles and is
     * only checked by a cast inside get().
     */
    public static FeedMainFactory create(
            final DependenciesModule module,
            final Provider componentDependencies,
            final Provider appComponent,
            final Provider coreSettings,
            final Provider adsCore,
            final Provider analyticsFeature,
            final Provider complaintsProvider,
            final Provider navigation,
            final Provider discussionsComponent,
            final Provider bestPostsProvider,
            final Provider userProvider,
            final Provider rateUsComponent,
            final Provider adsComponent,
            final Provider matchesComponent,
            final Provider adminComponent,
            final Provider authAccessors
    ) {
        return new FeedMainFactory(
                module,
                componentDependencies,
                appComponent,
                coreSettings,
                adsCore,
                analyticsFeature,
                complaintsProvider,
                navigation,
                discussionsComponent,
                bestPostsProvider,
                userProvider,
                rateUsComponent,
                adsComponent,
                matchesComponent,
                adminComponent,
                authAccessors
        );
    }

    /**
     * Lets a caller that already holds the fifteen resolved objects build the dependencies without
     * providers. The parameter order mirrors provideFeedMainDependencies exactly, and the instance
     * argument is the module that does the construction.
     */
    public static FeedMainDependencies provideFeedMain(
            final DependenciesModule instance,
            final ComponentDependencies componentDependencies,
            final AppComponent appComponent,
            final CoreSettingsApi coreSettings,
            final AdsCoreApi adsCore,
            final AnalyticsFeatureApi analyticsFeature,
            final ComplaintsInteractorProvider complaintsProvider,
            final NavigationApi navigation,
            final DiscussionsComponent discussionsComponent,
            final BestPostsUseCaseProvider bestPostsProvider,
            final UserProvider userProvider,
            final RateUsComponentApi rateUsComponent,
            final AdsComponent adsComponent,
            final MatchesComponent matchesComponent,
            final AdminComponent adminComponent,
            final CoreAuthAccessors authAccessors
    ) {
        // checkNotNullFromProvides makes a null from the module method fail here with a
        // NullPointerException rather than be handed on to the feed feature.
        return Preconditions.checkNotNullFromProvides(instance.provideFeedMainDependencies(
                componentDependencies,
                appComponent,
                coreSettings,
                adsCore,
                analyticsFeature,
                complaintsProvider,
                navigation,
                discussionsComponent,
                bestPostsProvider,
                userProvider,
                rateUsComponent,
                adsComponent,
                matchesComponent,
                adminComponent,
                authAccessors
        ));
    }

    @Override
    public FeedMainDependencies get() {
        // Providers are asked in declaration order, from componentDependencies to authAccessors.
        // An exception or bad cast on one stops the later ones from being asked and the module
        // from running. Each call repeats all fifteen lookups and the module call; nothing is
        // cached in this class.
        return provideFeedMain(
                module,
                (ComponentDependencies) componentDependencies.get(),
                (AppComponent) appComponent.get(),
                (CoreSettingsApi) coreSettings.get(),
                (AdsCoreApi) adsCore.get(),
                (AnalyticsFeatureApi) analyticsFeature.get(),
                (ComplaintsInteractorProvider) complaintsProvider.get(),
                (NavigationApi) navigation.get(),
                (DiscussionsComponent) discussionsComponent.get(),
                (BestPostsUseCaseProvider) bestPostsProvider.get(),
                (UserProvider) userProvider.get(),
                (RateUsComponentApi) rateUsComponent.get(),
                (AdsComponent) adsComponent.get(),
                (MatchesComponent) matchesComponent.get(),
                (AdminComponent) adminComponent.get(),
                (CoreAuthAccessors) authAccessors.get()
        );
    }
}
