/*
 * Implements MatchTableDependencies by forwarding each getter to one of seven holders passed to
 * the constructor, giving the match table feature its loaders, network sources, ad use cases,
 * settings and app-wide utilities. Match listing, news, favourite toggling and subscription status
 * come from the matches component, and tournament teams come from the tournaments component.
 * Profile and season sources come from the network dependencies, and main settings come from the
 * core settings API. Nothing is cached, so each call returns whatever the holder supplies at that
 * moment.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies

class MatchTableDependenciesImpl(
    private val navigationApi: NavigationApi,
    private val appComponent: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
    private val matchesComponent: MatchesComponent,
    private val tournamentsComponent: TournamentsComponent,
    private val adsComponent: AdsComponent
) : MatchTableDependencies {
    override fun getMatchesUseCase(): MatchListLoader {
        return matchesComponent.getMatchesFetcher()
    }

    /**
     * Both network getters read the same ComponentDependencies: getNetworkSource yields the
     * profile source and getNetworkApi the season source.
     */
    override fun getNetworkSource(): ProfileSource {
        return componentDependencies.profileSource()
    }

    override fun getNetworkApi(): SeasonNetworkSource {
        return componentDependencies.seasonNetworkSource()
    }

    /**
     * Two ad use cases come from one ads component: the interstitial use case from its campaign
     * getter here, and the status use case in getAdsUseCase from its config getter.
     */
    override fun getAdsRepository(): GetInterstitialAdUseCase {
        return adsComponent.getAdsCampaignUseCase()
    }

    /**
     * Four getters draw on the matches component under different names: the list loader from its
     * fetcher, news from its reporter, the favourite toggler from its stream getter and the
     * subscription loader from its status getter.
     */
    override fun getMatchesSource(): MatchNewsLoader {
        return matchesComponent.getMatchesReporter()
    }

    override fun getTournamentsUseCase(): TournamentTeamsLoader {
        return tournamentsComponent.getTournamentTeamsLoader()
    }

    override fun getResultHandler(): ResultHandler {
        return appComponent.getResultHandler()
    }

    override fun getEventMediator(): EventMediator {
        return appComponent.getEventMediator()
    }

    override fun getNavigator(): NavigationApi {
        return navigationApi
    }

    override fun getResourceManager(): ResourceManager {
        return appComponent.getResourceManager()
    }

    /**
     * Returns the main settings local source, reached through the same getMainSettingsRepository
     * call that the locale and device id providers use.
     */
    override fun getSettings(): SettingsLocalSource {
        return coreSettingsApi.getMainSettingsRepository()
    }

    override fun getAdsUseCase(): GetAdsStatusUseCase {
        return adsComponent.getAdsConfigUseCase()
    }

    override fun getDateUtils(): DateParser {
        return appComponent.getDateParser()
    }

    /**
     * The favourite toggle capability is exposed under the data source name, and the subscription
     * loader below under the query name. Callers must use these getter names, not the component's.
     */
    override fun getMatchesDataSource(): FavoriteMatchToggler {
        return matchesComponent.getMatchesStream()
    }

    override fun getMatchesQuery(): MatchSubscriptionLoader {
        return matchesComponent.getMatchesStatus()
    }

}
