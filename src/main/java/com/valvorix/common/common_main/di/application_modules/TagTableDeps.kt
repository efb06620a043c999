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
 * Supplies the tag table feature. Team and tournament tables come from TableApi, while the matches
 * loaders are the same MatchesComponent members that the main feed uses.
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

    override val analytics: AnalyticsTracker
        get() {
            return analyticsFeatureApi.analyticsTracker
        }
    override val navigation: NavigationApi
        get() {
            return navigationApi
        }
    override val teamTableRepository: TeamTableRepository
        get() {
            return tableApi.teamTableRepository
        }
    override val resourceManager: ResourceManager
        get() {
            return appComponent.resourceManager
        }
    override val resultHandler: ResultHandler
        get() {
            return appComponent.resultHandler
        }
    /**
     * A season source read straight from the network layer, with no domain component in between.
     */
    override val networkSource: SeasonNetworkSource
        get() {
            return componentDependencies.seasonNetworkSource
        }
    override val dateFormatter: DateParser
        get() {
            return appComponent.dateParser
        }
    override val settings: SettingsLocalSource
        get() {
            return coreSettingsApi.mainSettingsRepository
        }
    /**
     * Reads teamsFavorites, but the type is TeamFormLoader. The compiler checks only the type, so
     * the name is no guide.
     */
    override val teamsDomain: TeamFormLoader
        get() {
            return teamsComponent.teamsFavorites
        }
    override val adsDomain: GetAdsStatusUseCase
        get() {
            return adsComponent.adsConfigUseCase
        }
    /**
     * The four matches getters mirror the pairings in TagsMainFeedDeps: toggler from
     * matchesStream, list from matchesFetcher, news from matchesReporter and subscriptions from
     * matchesStatus.
     */
    override val favoriteMatchToggler: FavoriteMatchToggler
        get() {
            return matchesComponent.matchesStream
        }
    override val tournamentTableRepository: TournamentTableRepository
        get() {
            return tableApi.tournamentTableRepository
        }
    override val matchListLoader: MatchListLoader
        get() {
            return matchesComponent.matchesFetcher
        }
    override val matchNewsLoader: MatchNewsLoader
        get() {
            return matchesComponent.matchesReporter
        }
    override val matchSubscriptionLoader: MatchSubscriptionLoader
        get() {
            return matchesComponent.matchesStatus
        }
    override val eventMediator: EventMediator
        get() {
            return appComponent.eventMediator
        }
    override val tournamentsDomain: TournamentTeamsLoader
        get() {
            return tournamentsComponent.tournamentTeamsLoader
        }
}
