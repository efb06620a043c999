/*
 * Builds ClubMatchesDependencies from thirteen collaborators: the app component, navigation,
 * analytics, core settings, core ads, content subscriptions, page, matches, table, discussions,
 * user, ads component and teams component. get() reads each provider once and casts the value to
 * the type provideClubMatches expects. That static method hands the values to
 * DependenciesModule.provideClubMatchesDependencies and rejects a null result. No instance is kept
 * between calls, so repeated get() calls repeat every lookup.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.page.di.PageComponent;
import com.valvorix.common.common_bl.table.di.TableApi;
import com.valvorix.common.common_bl.teams.di.TeamsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubMatchesFactory implements Factory {
    private final DependenciesModule module;

    private final Provider appComponentProvider;

    private final Provider navigationApiProvider;

    private final Provider analyticsFeatureApiProvider;

    /**
     * Yields a CoreSettingsApi, which the module receives as settingsApi.
     */
    private final Provider coreSettingsProvider;

    /**
     * Supplies the core ads API, kept apart from adsComponentProvider, which yields the
     * AdsComponent; both reach the module.
     */
    private final Provider adsCoreApiProvider;

    private final Provider contentSubscriptionsComponentProvider;

    private final Provider pageComponentProvider;

    private final Provider matchesComponentProvider;

    /**
     * Yields a TableApi rather than a component, and the cast in get() is to TableApi.
     */
    private final Provider tableApiProvider;

    private final Provider discussionsComponentProvider;

    private final Provider userProvider;

    private final Provider adsComponentProvider;

    private final Provider teamsComponentProvider;

    /**
     * The constructor, create() and get() share one positional order across thirteen raw Provider
     * parameters. Because none carries a type, a swapped pair compiles and only fails, or silently
     * passes the wrong object, when get() runs.
     */
    public ClubMatchesFactory(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider navigationApiProvider, Provider analyticsFeatureApiProvider, Provider coreSettingsProvider, Provider adsCoreApiProvider, Provider contentSubscriptionsComponentProvider, Provider pageComponentProvider, Provider matchesComponentProvider, Provider tableApiProvider, Provider discussionsComponentProvider, Provider userProvider, Provider adsComponentProvider, Provider teamsComponentProvider) {
        this.module = dependenciesModule;
        this.appComponentProvider = appComponentProvider;
        this.navigationApiProvider = navigationApiProvider;
        this.analyticsFeatureApiProvider = analyticsFeatureApiProvider;
        this.coreSettingsProvider = coreSettingsProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.contentSubscriptionsComponentProvider = contentSubscriptionsComponentProvider;
        this.pageComponentProvider = pageComponentProvider;
        this.matchesComponentProvider = matchesComponentProvider;
        this.tableApiProvider = tableApiProvider;
        this.discussionsComponentProvider = discussionsComponentProvider;
        this.userProvider = userProvider;
        this.adsComponentProvider = adsComponentProvider;
        this.teamsComponentProvider = teamsComponentProvider;
    }

    public static ClubMatchesFactory create(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider navigationApiProvider, Provider analyticsFeatureApiProvider, Provider coreSettingsProvider, Provider adsCoreApiProvider, Provider contentSubscriptionsComponentProvider, Provider pageComponentProvider, Provider matchesComponentProvider, Provider tableApiProvider, Provider discussionsComponentProvider, Provider userProvider, Provider adsComponentProvider, Provider teamsComponentProvider) {
        // Pure pass-through to the constructor with the identical parameter order.
        return new ClubMatchesFactory(dependenciesModule, appComponentProvider, navigationApiProvider, analyticsFeatureApiProvider, coreSettingsProvider, adsCoreApiProvider, contentSubscriptionsComponentProvider, pageComponentProvider, matchesComponentProvider, tableApiProvider, discussionsComponentProvider, userProvider, adsComponentProvider, teamsComponentProvider);
    }

    /**
     * The contentSubsComponent parameter receives the value from
     * contentSubscriptionsComponentProvider. Values reach the module in this signature's order, so
     * adding a dependency means editing the fields, the constructor, create(), get() and this call
     * together.
     */
    public static ClubMatchesDependencies provideClubMatches(DependenciesModule dependenciesModule, AppComponent appComponent, NavigationApi navigation, AnalyticsFeatureApi analyticsFeatureApi, CoreSettingsApi settingsApi, AdsCoreApi adsCoreApi, ContentSubscriptionsComponent contentSubsComponent, PageComponent pageComponent, MatchesComponent matchesComponent, TableApi tableApi, DiscussionsComponent discussionsComponent, UserProvider userProvider, AdsComponent adsComponent, TeamsComponent teamsComponent) {
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideClubMatchesDependencies(appComponent, navigation, analyticsFeatureApi, settingsApi, adsCoreApi, contentSubsComponent, pageComponent, matchesComponent, tableApi, discussionsComponent, userProvider, adsComponent, teamsComponent));
    }

    @Override
    public ClubMatchesDependencies get() {
        // Arguments evaluate left to right, so providers run in declaration order, AppComponent
        // first and TeamsComponent last. If any provider throws, later providers are not called
        // and the module is not reached.
        return provideClubMatches(this.module, (AppComponent) this.appComponentProvider.get(), (NavigationApi) this.navigationApiProvider.get(), (AnalyticsFeatureApi) this.analyticsFeatureApiProvider.get(), (CoreSettingsApi) this.coreSettingsProvider.get(), (AdsCoreApi) this.adsCoreApiProvider.get(), (ContentSubscriptionsComponent) this.contentSubscriptionsComponentProvider.get(), (PageComponent) this.pageComponentProvider.get(), (MatchesComponent) this.matchesComponentProvider.get(), (TableApi) this.tableApiProvider.get(), (DiscussionsComponent) this.discussionsComponentProvider.get(), (UserProvider) this.userProvider.get(), (AdsComponent) this.adsComponentProvider.get(), (TeamsComponent) this.teamsComponentProvider.get());
    }
}
