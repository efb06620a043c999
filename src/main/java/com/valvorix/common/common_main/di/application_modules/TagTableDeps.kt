/*
 * Adapts app-level components to the TableDependencies contract used by the tag table feature. It
 * covers the team and tournament table repositories, team, match and tournament loaders, ads
 * status, settings, a season network source and shared utilities. Every override returns one
 * object from a component given to the constructor, reads it afresh on each call and keeps
 * nothing, so calls may come in any order. Most overrides are property reads. The two table
 * repositories and the season source are instead obtained by calling provider functions on
 * tableApi and componentDependencies, so those functions run every time the getter is called.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies

/**
 * Holds only references to its upstream components; nothing is looked up until a getter runs.
 */
class TagTableDeps(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val appComponent: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
    private val navigationApi: NavigationApi,
    private val tableApi: TableApi,
    private val teamsComponent: TeamsComponent,
    private val adsComponent: AdsComponent,
    private val matchesComponent: MatchesComponent,
    private val tournamentsComponent: TournamentsComponent,
) : TableDependencies {

    override fun getAnalytics(): AnalyticsTracker
        {
            return analyticsFeatureApi.analyticsTracker
        }
    override fun getNavigation(): NavigationApi
        {
            return navigationApi
        }
    /**
     * Both table repositories come from tableApi: provideTeamTable() here, and
     * provideTournamentTable() in getTournamentTableRepository. Each call goes through to the
     * function, and whether it returns a new object is up to tableApi.
     */
    override fun getTeamTableRepository(): TeamTableRepository
        {
            return tableApi.provideTeamTable()
        }
    override fun getResourceManager(): ResourceManager
        {
            return appComponent.resourceManager
        }
    /**
     * The ResultHandler is appComponent's resultHandler, the same one TagsHeaderDeps and
     * TagsMainFeedDeps return.
     */
    override fun getResultHandler(): ResultHandler
        {
            return appComponent.resultHandler
        }
    /**
     * Calls seasonNetworkSource() on componentDependencies on each request and passes the result
     * straight through as a SeasonNetworkSource.
     */
    override fun getNetworkSource(): SeasonNetworkSource
        {
            return componentDependencies.seasonNetworkSource()
        }
    override fun getDateFormatter(): DateParser
        {
            return appComponent.dateParser
        }
    /**
     * Settings are coreSettingsApi.mainSettingsRepository, exposed under the SettingsLocalSource
     * type.
     */
    override fun getSettings(): SettingsLocalSource
        {
            return coreSettingsApi.mainSettingsRepository
        }
    /**
     * The TeamFormLoader handed out is teamsComponent's teamsFavorites property. The type, not the
     * property name, is what ties it to the contract.
     */
    override fun getTeamsDomain(): TeamFormLoader
        {
            return teamsComponent.teamsFavorites
        }
    /**
     * Ads status comes from adsComponent.adsConfigUseCase, the same property TagTransfersDeps and
     * TagsMainFeedDeps return as GetAdsStatusUseCase.
     */
    override fun getAdsDomain(): GetAdsStatusUseCase
        {
            return adsComponent.adsConfigUseCase
        }
    /**
     * Four getters draw on matchesComponent: matchesStream as FavoriteMatchToggler, matchesFetcher
     * as MatchListLoader, matchesReporter as MatchNewsLoader and matchesStatus as
     * MatchSubscriptionLoader. TagsMainFeedDeps reads the same four properties for the same four
     * types.
     */
    override fun getFavoriteMatchToggler(): FavoriteMatchToggler
        {
            return matchesComponent.matchesStream
        }
    override fun getTournamentTableRepository(): TournamentTableRepository
        {
            return tableApi.provideTournamentTable()
        }
    override fun getMatchListLoader(): MatchListLoader
        {
            return matchesComponent.matchesFetcher
        }
    override fun getMatchNewsLoader(): MatchNewsLoader
        {
            return matchesComponent.matchesReporter
        }
    override fun getMatchSubscriptionLoader(): MatchSubscriptionLoader
        {
            return matchesComponent.matchesStatus
        }
    override fun getEventMediator(): EventMediator
        {
            return appComponent.eventMediator
        }
    /**
     * tournamentTeamsLoader is the only tournament object here; TagsMainFeedDeps hands out the
     * same property from getTournamentsStore.
     */
    override fun getTournamentsDomain(): TournamentTeamsLoader
        {
            return tournamentsComponent.tournamentTeamsLoader
        }
}
