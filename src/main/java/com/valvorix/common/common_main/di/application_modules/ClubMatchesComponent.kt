/*
 * Fills the ClubMatchesDependencies contract for the club matches feature by forwarding each
 * override to the matches, teams, table, page, discussions, ads, user and app-level components.
 * Nothing is stored beyond the constructor references, and each call asks its source again.
 * Override names here follow the returned types, while the source accessors often have unrelated
 * names. The mapping below is therefore what pairs each contract type with its provider.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.page.di.PageComponent
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader
import com.valvorix.common.common_bl.teams.domain.TeamSquadLoader
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies

/**
 * Receives the already-built components from the application's wiring code. Every override reads
 * exactly one of these fields.
 */
internal class ClubMatchesComponent(
    private val appComponent: AppComponent,
    private val analyticsComponent: AnalyticsFeatureApi,
    private val navigationApi: NavigationApi,
    private val settingsComponent: CoreSettingsApi,
    private val coreAds: AdsCoreApi,
    private val pageComponent: PageComponent,
    private val contentSubscriptions: ContentSubscriptionsComponent,
    private val matchesComponent: MatchesComponent,
    private val tableComponent: TableApi,
    private val teamsComponent: TeamsComponent,
    private val discussionsComponent: DiscussionsComponent,
    private val userProvider: UserProvider,
    private val adsComponent: AdsComponent
) : ClubMatchesDependencies {

    /**
     * Supplies MatchListLoader from the matches component's getMatchesFetcher.
     */
    override fun matchListLoader(): MatchListLoader = matchesComponent.getMatchesFetcher()

    /**
     * Supplies the TeamSquadLoader that the teams component returns from getTeamsCount.
     */
    override fun teamSquadLoader(): TeamSquadLoader = teamsComponent.getTeamsCount()

    /**
     * Supplies the page share-link interactor from pageUseCase, the same accessor
     * MatchHeaderComponent uses for this type.
     */
    override fun pageShareLinkInteractor(): GetPageShareLinkInteractor = pageComponent.pageUseCase()

    /**
     * The table API serves both tables: provideTournamentTable here and provideTeamTable for the
     * team table below.
     */
    override fun tournamentTableRepository(): TournamentTableRepository
        = tableComponent.provideTournamentTable()

    override fun unreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor
        = discussionsComponent.unreadDiscussionsCountInteractor

    override fun eventMediator(): EventMediator
        = appComponent.getEventMediator()

    override fun navigationApi(): NavigationApi
        = navigationApi

    override fun resourceManager(): ResourceManager
        = appComponent.getResourceManager()

    /**
     * Supplies HeadToHeadLoader, obtained from getMatchesMapper.
     */
    override fun headToHeadLoader(): HeadToHeadLoader = matchesComponent.getMatchesMapper()

    override fun analyticsTracker(): AnalyticsTracker
        = analyticsComponent.getAnalyticsTracker()

    /**
     * Supplies GetAdsStatusUseCase from getAdsConfigUseCase, the same accessor the other feature
     * adapters in this package use for ads status.
     */
    override fun getAdsStatusUseCase(): GetAdsStatusUseCase = adsComponent.getAdsConfigUseCase()

    override fun dateParser(): DateParser
        = appComponent.getDateParser()

    override fun adsDelegateFactory(): AdsDelegateFactory
        = coreAds.adsDelegateFactory

    override fun screensCounter(): ScreensCounter
        = appComponent.getScreensCounter()

    /**
     * Supplies MatchDetailsLoader from getMatchesCache on the matches component.
     */
    override fun matchDetailsLoader(): MatchDetailsLoader
        = matchesComponent.getMatchesCache()

    override fun teamTableRepository(): TeamTableRepository
        = tableComponent.provideTeamTable()

    override fun adsRepository(): AdsRepository
        = coreAds.adsRepository

    override fun userSettingsFetcher(): UserSettingsFetcher
        = userProvider.getUserStatusProvider()


    /**
     * Supplies FavoriteMatchToggler from getMatchesStream; MatchHeaderComponent maps this type to
     * the same accessor.
     */
    override fun favoriteMatchToggler(): FavoriteMatchToggler
        = matchesComponent.getMatchesStream()

    /**
     * Supplies TeamFormLoader from the teams component's getTeamsFavorites.
     */
    override fun teamFormLoader(): TeamFormLoader
        = teamsComponent.getTeamsFavorites()


    /**
     * Supplies MatchSubscriptionLoader from getMatchesStatus, matching the mapping in
     * MatchHeaderComponent.
     */
    override fun matchSubscriptionLoader(): MatchSubscriptionLoader
        = matchesComponent.getMatchesStatus()

}
