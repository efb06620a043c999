/*
 * Adapts app-wide components to the TagStatisticsDependencies contract, so the tag statistics
 * feature can get player, team, tournament, analytics, ads, navigation and utility objects without
 * knowing where they come from. Every override is a pass-through. It reads one property of a
 * component given to the constructor, or returns navigationApi itself, at the moment it is called.
 * It holds no state and caches nothing, so the getters can be called in any order and as often as
 * needed. Which instance comes back, and whether repeated calls give the same one, is decided by
 * the upstream component.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor
import com.valvorix.common.common_bl.players.di.PlayersApi
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamPlayersLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatAttributeLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies

/**
 * The constructor only keeps references to the upstream components and resolves nothing, so
 * building this adapter has no side effects.
 */
class TagStatisticsDeps(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val appComponent: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
    private val adsCoreApi: AdsCoreApi,
    private val navigationApi: NavigationApi,
    private val tournamentsComponent: TournamentsComponent,
    private val teamsComponent: TeamsComponent,
    private val playersApi: PlayersApi,
) : TagStatisticsDependencies {

    /**
     * The contract calls this a tournaments repository, but what it hands out is
     * tournamentsComponent's tournamentSeasonsLoader, typed as TournamentSeasonsLoader.
     */
    override fun getTournamentsRepository(): TournamentSeasonsLoader
        {
            return tournamentsComponent.tournamentSeasonsLoader
        }
    /**
     * Analytics are read from analyticsFeatureApi.analyticsTracker, the same property every other
     * Tag adapter here uses, except TagsMainDeps, which has no analytics getter.
     */
    override fun getAnalyticsTracker(): AnalyticsTracker
        {
            return analyticsFeatureApi.analyticsTracker
        }
    override fun getAdsProvider(): AdsDelegateFactory
        {
            return adsCoreApi.adsDelegateFactory
        }
    /**
     * Three getters draw on playersApi, each from a different property: playerStatsLoader as
     * GetPlayerMatchStatsInfoInteractor here, then playerCareerLoader and playerTransfersLoader
     * below. When rewiring, match them by returned type, since the method names do not line up
     * with the properties.
     */
    override fun getPlayerStats(): GetPlayerMatchStatsInfoInteractor
        {
            return playersApi.playerStatsLoader
        }
    /**
     * Date parsing, resources and the event mediator all come from appComponent, the same
     * properties the sibling adapters read them from.
     */
    override fun getDateFormatter(): DateParser
        {
            return appComponent.dateParser
        }
    /**
     * Returns the injected navigationApi itself rather than something obtained from it.
     */
    override fun getNavigator(): NavigationApi
        {
            return navigationApi
        }
    override fun getResourceManager(): ResourceManager
        {
            return appComponent.resourceManager
        }
    override fun getPlayersRepository(): GetPlayerSeasonsForStatInteractor
        {
            return playersApi.playerCareerLoader
        }
    override fun getEventMediator(): EventMediator
        {
            return appComponent.eventMediator
        }

    /**
     * Five team getters draw on teamsComponent: teamsRemove, teamsCache, teamsBasicInfo,
     * teamsAdditional and teamsSaveStatus. Each is bound to the contract only by its returned
     * type, for example teamsRemove as TeamStatAttributeLoader. Neither the method name nor the
     * property name tells which loader is meant, so check the type before swapping any of them.
     */
    override fun getTeamsInfo(): TeamStatAttributeLoader
        {
            return teamsComponent.teamsRemove
        }
    override fun getTeamsUseCase(): TeamStatsLoader
        {
            return teamsComponent.teamsCache
        }

    /**
     * The contract names this team form, but the object is teamsComponent.teamsBasicInfo, returned
     * as a PlayerStatsFetcher.
     */
    override fun getTeamsForm(): PlayerStatsFetcher
        {
            return teamsComponent.teamsBasicInfo
        }
    override fun getTeamsStats(): PlayerStatsLoader
        {
            return teamsComponent.teamsAdditional
        }
    /**
     * playersApi.playerTransfersLoader is returned as GetPlayerSeasonMatchesStatsInteractor.
     */
    override fun getPlayersUseCase(): GetPlayerSeasonMatchesStatsInteractor
        {
            return playersApi.playerTransfersLoader
        }
    override fun getTeamsMembers(): TeamPlayersLoader
        {
            // The last team getter returns teamsSaveStatus as a TeamPlayersLoader.
            return teamsComponent.teamsSaveStatus
        }
}
