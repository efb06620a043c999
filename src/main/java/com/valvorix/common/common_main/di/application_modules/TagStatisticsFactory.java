/*
 * Builds TagStatisticsDependencies from nine collaborators, each taken from its own provider: the
 * app component, analytics, core settings, network component dependencies, core ads, navigation,
 * teams, tournaments and players. get() resolves them in that order, casts each raw result to its
 * type and hands them with TagFeaturesModule to the static provideTagStatistics. That method calls
 * createTagStatisticsDependencies and rejects a null result. The casts in get() and the parameter
 * types of provideTagStatistics are the record of what each provider must yield.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.teams.di.TeamsComponent;
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagStatisticsFactory implements Factory<TagStatisticsDependencies> {
    /**
     * Here the construction is done by a TagFeaturesModule instead of DependenciesModule; it is
     * held directly and reused on every call.
     */
    private final TagFeaturesModule tagsModule;

    private final Provider appComponent;

    private final Provider analyticsFeature;

    /**
     * settingsFeature must yield a CoreSettingsApi and networkFeature a ComponentDependencies, as
     * the casts in get() show.
     */
    private final Provider settingsFeature;

    private final Provider networkFeature;

    private final Provider adsFeature;

    private final Provider navigationFeature;

    /**
     * teamsFeature, tournamentsFeature and playersFeature must yield TeamsComponent,
     * TournamentsComponent and PlayersApi respectively.
     */
    private final Provider teamsFeature;

    private final Provider tournamentsFeature;

    private final Provider playersFeature;

    /**
     * Stores every argument unchecked; a null provider surfaces only when get() calls it.
     */
    public TagStatisticsFactory(
            final TagFeaturesModule tagsModule,
            final Provider appComponent,
            final Provider analyticsFeature,
            final Provider settingsFeature,
            final Provider networkFeature,
            final Provider adsFeature,
            final Provider navigationFeature,
            final Provider teamsFeature,
            final Provider tournamentsFeature,
            final Provider playersFeature
    ) {
        this.tagsModule = tagsModule;
        this.appComponent = appComponent;
        this.analyticsFeature = analyticsFeature;
        this.settingsFeature = settingsFeature;
        this.networkFeature = networkFeature;
        this.adsFeature = adsFeature;
        this.navigationFeature = navigationFeature;
        this.teamsFeature = teamsFeature;
        this.tournamentsFeature = tournamentsFeature;
        this.playersFeature = playersFeature;
    }

    /**
     * Forwards to the constructor with the same parameter order.
     */
    public static TagStatisticsFactory create(
            final TagFeaturesModule tagsModule,
            final Provider appComponent,
            final Provider analyticsFeature,
            final Provider settingsFeature,
            final Provider networkFeature,
            final Provider adsFeature,
            final Provider navigationFeature,
            final Provider teamsFeature,
            final Provider tournamentsFeature,
            final Provider playersFeature
    ) {
        return new TagStatisticsFactory(
                tagsModule,
                appComponent,
                analyticsFeature,
                settingsFeature,
                networkFeature,
                adsFeature,
                navigationFeature,
                teamsFeature,
                tournamentsFeature,
                playersFeature
        );
    }

    /**
     * Callers holding the nine resolved objects can build the dependencies directly; argument
     * order matches createTagStatisticsDependencies one to one.
     */
    public static TagStatisticsDependencies provideTagStatistics(
            final TagFeaturesModule instance,
            final AppComponent appComponent,
            final AnalyticsFeatureApi analyticsFeature,
            final CoreSettingsApi settingsFeature,
            final ComponentDependencies networkFeature,
            final AdsCoreApi adsFeature,
            final NavigationApi navigationFeature,
            final TeamsComponent teamsFeature,
            final TournamentsComponent tournamentsFeature,
            final PlayersApi playersFeature
    ) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.createTagStatisticsDependencies(
                appComponent,
                analyticsFeature,
                settingsFeature,
                networkFeature,
                adsFeature,
                navigationFeature,
                teamsFeature,
                tournamentsFeature,
                playersFeature
        ));
    }

    @Override
    public TagStatisticsDependencies get() {
        // Each call re-reads all nine providers top to bottom and calls the module again, with
        // nothing cached. A provider returning the wrong type fails at its cast with
        // ClassCastException before the module runs.
        return provideTagStatistics(
                tagsModule,
                (AppComponent) appComponent.get(),
                (AnalyticsFeatureApi) analyticsFeature.get(),
                (CoreSettingsApi) settingsFeature.get(),
                (ComponentDependencies) networkFeature.get(),
                (AdsCoreApi) adsFeature.get(),
                (NavigationApi) navigationFeature.get(),
                (TeamsComponent) teamsFeature.get(),
                (TournamentsComponent) tournamentsFeature.get(),
                (PlayersApi) playersFeature.get()
        );
    }
}
