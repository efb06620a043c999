/*
 * Builds TableDependencies from ten collaborators, each read from its own provider: the app
 * component, analytics, network component dependencies, core settings, navigation, the ads
 * component, the table API, teams, matches and tournaments. get() resolves them in that order,
 * casts the raw results and passes them with TagFeaturesModule to the static provideTagTable. That
 * method calls createTagTableDependencies and rejects a null result. Unlike TagStatisticsFactory,
 * network dependencies come before settings, and ads arrive as an AdsComponent rather than the
 * core ads API.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.table.di.TableApi;
import com.valvorix.common.common_bl.teams.di.TeamsComponent;
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagTableFactory implements Factory<TableDependencies> {
    /**
     * The TagFeaturesModule instance that performs the construction; it is held directly and
     * shared by every get() call.
     */
    private final TagFeaturesModule tagsModule;

    private final Provider appComponent;

    private final Provider analyticsFeature;

    /**
     * networkFeature yields ComponentDependencies and settingsFeature a CoreSettingsApi. Their
     * positions are swapped relative to TagStatisticsFactory, so wiring copied from there would
     * put each provider in the other's slot.
     */
    private final Provider networkFeature;

    private final Provider settingsFeature;

    private final Provider navigationFeature;

    /**
     * adsComponent must yield the AdsComponent type, not AdsCoreApi; this factory takes no core
     * ads input.
     */
    private final Provider adsComponent;

    private final Provider tableApi;

    private final Provider teamsComponent;

    private final Provider matchesComponent;

    private final Provider tournamentsComponent;

    /**
     * All arguments are stored unchecked and in the order received. With raw providers, a
     * misplaced argument compiles and is only checked by a cast in get().
     */
    public TagTableFactory(
            final TagFeaturesModule tagsModule,
            final Provider appComponent,
            final Provider analyticsFeature,
            final Provider networkFeature,
            final Provider settingsFeature,
            final Provider navigationFeature,
            final Provider adsComponent,
            final Provider tableApi,
            final Provider teamsComponent,
            final Provider matchesComponent,
            final Provider tournamentsComponent
    ) {
        this.tagsModule = tagsModule;
        this.appComponent = appComponent;
        this.analyticsFeature = analyticsFeature;
        this.networkFeature = networkFeature;
        this.settingsFeature = settingsFeature;
        this.navigationFeature = navigationFeature;
        this.adsComponent = adsComponent;
        this.tableApi = tableApi;
        this.teamsComponent = teamsComponent;
        this.matchesComponent = matchesComponent;
        this.tournamentsComponent = tournamentsComponent;
    }

    /**
     * Same parameters as the constructor, passed through unchanged.
     */
    public static TagTableFactory create(
            final TagFeaturesModule tagsModule,
            final Provider appComponent,
            final Provider analyticsFeature,
            final Provider networkFeature,
            final Provider settingsFeature,
            final Provider navigationFeature,
            final Provider adsComponent,
            final Provider tableApi,
            final Provider teamsComponent,
            final Provider matchesComponent,
            final Provider tournamentsComponent
    ) {
        return new TagTableFactory(
                tagsModule,
                appComponent,
                analyticsFeature,
                networkFeature,
                settingsFeature,
                navigationFeature,
                adsComponent,
                tableApi,
                teamsComponent,
                matchesComponent,
                tournamentsComponent
        );
    }

    /**
     * Lets callers with the ten resolved objects skip the providers; argument order matches
     * createTagTableDependencies one to one.
     */
    public static TableDependencies provideTagTable(
            final TagFeaturesModule instance,
            final AppComponent appComponent,
            final AnalyticsFeatureApi analyticsFeature,
            final ComponentDependencies networkFeature,
            final CoreSettingsApi settingsFeature,
            final NavigationApi navigationFeature,
            final AdsComponent adsComponent,
            final TableApi tableApi,
            final TeamsComponent teamsComponent,
            final MatchesComponent matchesComponent,
            final TournamentsComponent tournamentsComponent
    ) {
        // A null return from the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.createTagTableDependencies(
                appComponent,
                analyticsFeature,
                networkFeature,
                settingsFeature,
                navigationFeature,
                adsComponent,
                tableApi,
                teamsComponent,
                matchesComponent,
                tournamentsComponent
        ));
    }

    @Override
    public TableDependencies get() {
        // Each call re-reads all ten providers in declaration order and calls the module again,
        // with nothing cached here. A failing or mistyped provider stops the call before the
        // module is reached.
        return provideTagTable(
                tagsModule,
                (AppComponent) appComponent.get(),
                (AnalyticsFeatureApi) analyticsFeature.get(),
                (ComponentDependencies) networkFeature.get(),
                (CoreSettingsApi) settingsFeature.get(),
                (NavigationApi) navigationFeature.get(),
                (AdsComponent) adsComponent.get(),
                (TableApi) tableApi.get(),
                (TeamsComponent) teamsComponent.get(),
                (MatchesComponent) matchesComponent.get(),
                (TournamentsComponent) tournamentsComponent.get()
        );
    }
}
