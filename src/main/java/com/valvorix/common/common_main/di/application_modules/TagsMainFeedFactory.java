/*
 * Assembles TagsMainFeedDependencies from seventeen collaborators, each read from its own
 * provider. They are vote core, the app component, network component dependencies, core and remote
 * settings, analytics, core ads, complaints, navigation, transfers, tournaments, matches, the ads
 * component, teams, admin, user and players. get() resolves them in that order, casts the raw
 * results and passes them with TagFeaturesModule to the static provideTagsMainFeed. That method
 * forwards them unchanged to createTagMainFeedDependencies and turns a null result into a
 * NullPointerException. Fields are set once at construction and only read afterwards.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.teams.di.TeamsComponent;
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent;
import com.valvorix.common.common_bl.transfers.di.TransfersProvider;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsMainFeedFactory implements Factory<TagsMainFeedDependencies> {
    /**
     * The module that performs the construction, held directly and reused by every get() call.
     */
    private final TagFeaturesModule tagsModule;

    /**
     * voteFeature yields a VoteCoreComponent, an input that neither of the other two tag factories
     * here takes.
     */
    private final Provider voteFeature;

    /**
     * utilsFeature must yield an AppComponent, as the cast in get() and the matching parameter
     * type in provideTagsMainFeed show.
     */
    private final Provider utilsFeature;

    private final Provider networkFeature;

    private final Provider settingsFeature;

    /**
     * remoteSettingsFeature yields a RemoteSettingsCoreApi, separate from the CoreSettingsApi
     * supplied by settingsFeature.
     */
    private final Provider remoteSettingsFeature;

    private final Provider analyticsFeature;

    /**
     * adsFeature yields AdsCoreApi, while blAdsFeature below yields AdsComponent. Both are
     * required, and swapping them still compiles, with the error only checked by the casts in
     * get().
     */
    private final Provider adsFeature;

    private final Provider complaintsFeature;

    private final Provider navigationFeature;

    /**
     * transfersFeature yields a TransfersProvider, the same type TransfersFactory produces.
     */
    private final Provider transfersFeature;

    private final Provider tournamentsFeature;

    private final Provider matchesFeature;

    private final Provider blAdsFeature;

    private final Provider teamsFeature;

    private final Provider adminFeature;

    /**
     * userFeature yields a UserProvider, the type UserFactory produces.
     */
    private final Provider userFeature;

    private final Provider playersFeature;

    /**
     * Stores all eighteen arguments unchecked; a null provider is only noticed when get() calls
     * it.
     */
    public TagsMainFeedFactory(
            final TagFeaturesModule tagsModule,
            final Provider voteFeature,
            final Provider utilsFeature,
            final Provider networkFeature,
            final Provider settingsFeature,
            final Provider remoteSettingsFeature,
            final Provider analyticsFeature,
            final Provider adsFeature,
            final Provider complaintsFeature,
            final Provider navigationFeature,
            final Provider transfersFeature,
            final Provider tournamentsFeature,
            final Provider matchesFeature,
            final Provider blAdsFeature,
            final Provider teamsFeature,
            final Provider adminFeature,
            final Provider userFeature,
            final Provider playersFeature
    ) {
        this.tagsModule = tagsModule;
        this.voteFeature = voteFeature;
        this.utilsFeature = utilsFeature;
        this.networkFeature = networkFeature;
        this.settingsFeature = settingsFeature;
        this.remoteSettingsFeature = remoteSettingsFeature;
        this.analyticsFeature = analyticsFeature;
        this.adsFeature = adsFeature;
        this.complaintsFeature = complaintsFeature;
        this.navigationFeature = navigationFeature;
        this.transfersFeature = transfersFeature;
        this.tournamentsFeature = tournamentsFeature;
        this.matchesFeature = matchesFeature;
        this.blAdsFeature = blAdsFeature;
        this.teamsFeature = teamsFeature;
        this.adminFeature = adminFeature;
        this.userFeature = userFeature;
        this.playersFeature = playersFeature;
    }

    /**
     * The parameter list mirrors the constructor one to one. Because every provider is raw, a
     * misordered argument still compiles, and keeping the two lists in step is what keeps the
     * casts in get() valid.
     */
    public static TagsMainFeedFactory create(
            final TagFeaturesModule tagsModule,
            final Provider voteFeature,
            final Provider utilsFeature,
            final Provider networkFeature,
            final Provider settingsFeature,
            final Provider remoteSettingsFeature,
            final Provider analyticsFeature,
            final Provider adsFeature,
            final Provider complaintsFeature,
            final Provider navigationFeature,
            final Provider transfersFeature,
            final Provider tournamentsFeature,
            final Provider matchesFeature,
            final Provider blAdsFeature,
            final Provider teamsFeature,
            final Provider adminFeature,
            final Provider userFeature,
            final Provider playersFeature
    ) {
        return new TagsMainFeedFactory(
                tagsModule,
                voteFeature,
                utilsFeature,
                networkFeature,
                settingsFeature,
                remoteSettingsFeature,
                analyticsFeature,
                adsFeature,
                complaintsFeature,
                navigationFeature,
                transfersFeature,
                tournamentsFeature,
                matchesFeature,
                blAdsFeature,
                teamsFeature,
                adminFeature,
                userFeature,
                playersFeature
        );
    }

    /**
     * Builds the dependencies from seventeen already resolved objects without going through
     * providers; parameter order matches createTagMainFeedDependencies exactly.
     */
    public static TagsMainFeedDependencies provideTagsMainFeed(
            final TagFeaturesModule instance,
            final VoteCoreComponent voteFeature,
            final AppComponent utilsFeature,
            final ComponentDependencies networkFeature,
            final CoreSettingsApi settingsFeature,
            final RemoteSettingsCoreApi remoteSettingsFeature,
            final AnalyticsFeatureApi analyticsFeature,
            final AdsCoreApi adsFeature,
            final ComplaintsInteractorProvider complaintsFeature,
            final NavigationApi navigationFeature,
            final TransfersProvider transfersFeature,
            final TournamentsComponent tournamentsFeature,
            final MatchesComponent matchesFeature,
            final AdsComponent blAdsFeature,
            final TeamsComponent teamsFeature,
            final AdminComponent adminFeature,
            final UserProvider userFeature,
            final PlayersApi playersFeature
    ) {
        // A null from the module method fails here with NullPointerException instead of reaching
        // the tags feed.
        return Preconditions.checkNotNullFromProvides(instance.createTagMainFeedDependencies(
                voteFeature,
                utilsFeature,
                networkFeature,
                settingsFeature,
                remoteSettingsFeature,
                analyticsFeature,
                adsFeature,
                complaintsFeature,
                navigationFeature,
                transfersFeature,
                tournamentsFeature,
                matchesFeature,
                blAdsFeature,
                teamsFeature,
                adminFeature,
                userFeature,
                playersFeature
        ));
    }

    @Override
    public TagsMainFeedDependencies get() {
        // Each call re-reads all seventeen providers, from voteFeature to playersFeature, and
        // calls the module again, caching nothing. An exception or bad cast on one provider stops
        // the call before the later providers are read and before the module runs.
        return provideTagsMainFeed(
                tagsModule,
                (VoteCoreComponent) voteFeature.get(),
                (AppComponent) utilsFeature.get(),
                (ComponentDependencies) networkFeature.get(),
                (CoreSettingsApi) settingsFeature.get(),
                (RemoteSettingsCoreApi) remoteSettingsFeature.get(),
                (AnalyticsFeatureApi) analyticsFeature.get(),
                (AdsCoreApi) adsFeature.get(),
                (ComplaintsInteractorProvider) complaintsFeature.get(),
                (NavigationApi) navigationFeature.get(),
                (TransfersProvider) transfersFeature.get(),
                (TournamentsComponent) tournamentsFeature.get(),
                (MatchesComponent) matchesFeature.get(),
                (AdsComponent) blAdsFeature.get(),
                (TeamsComponent) teamsFeature.get(),
                (AdminComponent) adminFeature.get(),
                (UserProvider) userFeature.get(),
                (PlayersApi) playersFeature.get()
        );
    }
}
