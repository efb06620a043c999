/*
 * Wires the club feed feature by building ClubFeedDependencies from sixteen collaborators: the app
 * component, posts, settings, navigation, matches, news, main feed, discussions, user, two ad
 * sources, analytics, complaints, rate-us, admin and auth accessors. get() resolves each one from
 * its own provider, casts it, and passes the whole set to the static provideClubFeed. That method
 * forwards them to DependenciesModule.provideClubFeedDependencies. Every call repeats all sixteen
 * lookups and the module call, so any sharing of instances comes from the providers themselves.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.main_feed.di.MainFeedComponent;
import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.news.di.NewsComponent;
import com.valvorix.common.common_bl.posts.di.PostsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthAccessors;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies;
import com.valvorix.features.feature_rate_us.di.RateUsComponentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubFeedFactory implements Factory {
    /**
     * The module instance does the real construction; this class only gathers arguments for it.
     */
    private final DependenciesModule module;

    private final Provider appComponentProvider;

    private final Provider postsComponentProvider;

    /**
     * Supplies a CoreSettingsApi; get() casts its value to that type, and the module receives it
     * as settingsApi.
     */
    private final Provider coreSettingsProvider;

    private final Provider navigationApiProvider;

    private final Provider matchesComponentProvider;

    private final Provider newsComponentProvider;

    private final Provider mainFeedComponentProvider;

    private final Provider discussionsComponentProvider;

    /**
     * Yields a UserProvider value, so userProvider.get() returns the user provider object rather
     * than this Provider.
     */
    private final Provider userProvider;

    /**
     * Two ad inputs coexist. This one yields AdsCoreApi, while adsComponentProvider yields the
     * AdsComponent, and the module receives both.
     */
    private final Provider adsCoreApiProvider;

    private final Provider adsComponentProvider;

    private final Provider analyticsFeatureApiProvider;

    /**
     * Holds the Provider whose get() returns a ComplaintsInteractorProvider; the cast in get()
     * relies on that.
     */
    private final Provider complaintsInteractorProvider;

    private final Provider rateUsComponentApiProvider;

    private final Provider adminComponentProvider;

    private final Provider coreAuthAccessorsProvider;

    /**
     * Takes seventeen positional parameters, sixteen of them raw Provider. The order must match
     * create() and the field assignments below. A swap between two providers compiles and shows up
     * only when get() runs: as a ClassCastException, or as the wrong object if both supply
     * compatible types.
     */
    public ClubFeedFactory(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider postsComponentProvider, Provider coreSettingsProvider, Provider navigationApiProvider, Provider matchesComponentProvider, Provider newsComponentProvider, Provider mainFeedComponentProvider, Provider discussionsComponentProvider, Provider userProvider, Provider adsCoreApiProvider, Provider adsComponentProvider, Provider analyticsFeatureApiProvider, Provider complaintsInteractorProvider, Provider rateUsComponentApiProvider, Provider adminComponentProvider, Provider coreAuthAccessorsProvider) {
        this.module = dependenciesModule;
        this.appComponentProvider = appComponentProvider;
        this.postsComponentProvider = postsComponentProvider;
        this.coreSettingsProvider = coreSettingsProvider;
        this.navigationApiProvider = navigationApiProvider;
        this.matchesComponentProvider = matchesComponentProvider;
        this.newsComponentProvider = newsComponentProvider;
        this.mainFeedComponentProvider = mainFeedComponentProvider;
        this.discussionsComponentProvider = discussionsComponentProvider;
        this.userProvider = userProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.adsComponentProvider = adsComponentProvider;
        this.analyticsFeatureApiProvider = analyticsFeatureApiProvider;
        this.complaintsInteractorProvider = complaintsInteractorProvider;
        this.rateUsComponentApiProvider = rateUsComponentApiProvider;
        this.adminComponentProvider = adminComponentProvider;
        this.coreAuthAccessorsProvider = coreAuthAccessorsProvider;
    }

    /**
     * Passes its arguments to the constructor unchanged and in the same order, so callers building
     * this factory rely on that order.
     */
    public static ClubFeedFactory create(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider postsComponentProvider, Provider coreSettingsProvider, Provider navigationApiProvider, Provider matchesComponentProvider, Provider newsComponentProvider, Provider mainFeedComponentProvider, Provider discussionsComponentProvider, Provider userProvider, Provider adsCoreApiProvider, Provider adsComponentProvider, Provider analyticsFeatureApiProvider, Provider complaintsInteractorProvider, Provider rateUsComponentApiProvider, Provider adminComponentProvider, Provider coreAuthAccessorsProvider) {
        return new ClubFeedFactory(dependenciesModule, appComponentProvider, postsComponentProvider, coreSettingsProvider, navigationApiProvider, matchesComponentProvider, newsComponentProvider, mainFeedComponentProvider, discussionsComponentProvider, userProvider, adsCoreApiProvider, adsComponentProvider, analyticsFeatureApiProvider, complaintsInteractorProvider, rateUsComponentApiProvider, adminComponentProvider, coreAuthAccessorsProvider);
    }

    /**
     * Static, so a caller that already holds all sixteen values can build the dependencies without
     * providers. The adsBisnesslogicComponent parameter receives the AdsComponent that get() takes
     * from adsComponentProvider.
     */
    public static ClubFeedDependencies provideClubFeed(DependenciesModule dependenciesModule, AppComponent appComponent, PostsComponent postsComponent, CoreSettingsApi settingsApi, NavigationApi navigation, MatchesComponent matchesComponent, NewsComponent newsComponent, MainFeedComponent mainFeedComponent, DiscussionsComponent discussionsComponent, UserProvider userProvider, AdsCoreApi adsCoreApi, AdsComponent adsBisnesslogicComponent, AnalyticsFeatureApi analyticsFeatureApi, ComplaintsInteractorProvider complaintsInteractorProvider, RateUsComponentApi rateUsComponentApi, AdminComponent adminComponent, CoreAuthAccessors coreAuthAccessors) {
        // Preconditions.checkNotNullFromProvides wraps the module result; nothing else changes between the module and the caller.
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideClubFeedDependencies(appComponent, postsComponent, settingsApi, navigation, matchesComponent, newsComponent, mainFeedComponent, discussionsComponent, userProvider, adsCoreApi, adsBisnesslogicComponent, analyticsFeatureApi, complaintsInteractorProvider, rateUsComponentApi, adminComponent, coreAuthAccessors));
    }

    @Override
    public ClubFeedDependencies get() {
        // Each provider is called once per get(), left to right as written, from AppComponent to
        // CoreAuthAccessors. An exception from any provider aborts the call before the module is
        // reached. Because each cast follows a field type, reordering this list must track
        // provideClubFeed's signature.
        return provideClubFeed(this.module, (AppComponent) this.appComponentProvider.get(), (PostsComponent) this.postsComponentProvider.get(), (CoreSettingsApi) this.coreSettingsProvider.get(), (NavigationApi) this.navigationApiProvider.get(), (MatchesComponent) this.matchesComponentProvider.get(), (NewsComponent) this.newsComponentProvider.get(), (MainFeedComponent) this.mainFeedComponentProvider.get(), (DiscussionsComponent) this.discussionsComponentProvider.get(), (UserProvider) this.userProvider.get(), (AdsCoreApi) this.adsCoreApiProvider.get(), (AdsComponent) this.adsComponentProvider.get(), (AnalyticsFeatureApi) this.analyticsFeatureApiProvider.get(), (ComplaintsInteractorProvider) this.complaintsInteractorProvider.get(), (RateUsComponentApi) this.rateUsComponentApiProvider.get(), (AdminComponent) this.adminComponentProvider.get(), (CoreAuthAccessors) this.coreAuthAccessorsProvider.get());
    }
}
