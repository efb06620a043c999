/*
 * Supplies the match header feature with its MatchHeaderDependencies by forwarding to the network,
 * matches, page, content-subscription, database and app-level components. Most of the work sits
 * with the matches component, which provides seven different match-domain types through separately
 * named accessors. The class only maps each contract type to its accessor and holds nothing
 * besides the constructor references, so every call reaches the source component again.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader
import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader
import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter
import com.valvorix.common.common_bl.page.di.PageComponent
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_database.di.CoreDatabaseProvider
import com.valvorix.core.core_database.domain.DeviceCalendarRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies

/**
 * Receives its components from the application's wiring code; the order of arguments matters only
 * for that construction call.
 */
internal class MatchHeaderComponent(
    private val navigation: NavigationApi,
    private val appComponent: AppComponent,
    private val networkComponent: ComponentDependencies,
    private val pageComponent: PageComponent,
    private val contentSubscriptionsComponent: ContentSubscriptionsComponent,
    private val matchesComponent: MatchesComponent,
    private val databaseProvider: CoreDatabaseProvider
) : MatchHeaderDependencies {

    /**
     * Supplies the ProfileSource from the network component's profileSource.
     */
    override fun getNetworkSource(): ProfileSource
        = networkComponent.profileSource()

    /**
     * Supplies CalendarMatchSaver from getMatchesScheduler; getDatabase below separately supplies
     * the DeviceCalendarRepository from the database provider.
     */
    override fun getCalendarMatchSaver(): CalendarMatchSaver
        = matchesComponent.getMatchesScheduler()

    /**
     * Supplies MatchByIdLoader from the matches component's getMatchesLoader.
     */
    override fun getMatchByIdLoader(): MatchByIdLoader
        = matchesComponent.getMatchesLoader()

    override fun getMatchSubscriptionLoader(): MatchSubscriptionLoader
        = matchesComponent.getMatchesStatus()

    /**
     * Supplies PollVoteSubmitter, which the matches component exposes as getMatchesDetails.
     */
    override fun getPollVoteSubmitter(): PollVoteSubmitter
        = matchesComponent.getMatchesDetails()

    /**
     * Supplies MatchLineupLoader from getMatchesFilter.
     */
    override fun getMatchLineupLoader(): MatchLineupLoader
        = matchesComponent.getMatchesFilter()

    /**
     * Supplies MatchEventsLoader from getMatchesCounter.
     */
    override fun getMatchEventsLoader(): MatchEventsLoader
        = matchesComponent.getMatchesCounter()

    /**
     * Supplies FavoriteMatchToggler from getMatchesStream, the same accessor ClubMatchesComponent
     * uses, so both features draw this type from one source.
     */
    override fun getFavoriteMatchToggler(): FavoriteMatchToggler
        = matchesComponent.getMatchesStream()

    /**
     * Supplies DeviceCalendarRepository, the only dependency this class takes from the database
     * provider.
     */
    override fun getDatabase(): DeviceCalendarRepository
        = databaseProvider.deviceCalendarRepository()

    override fun getResultHandler(): ResultHandler
        = appComponent.getResultHandler()

    override fun getEventMediator(): EventMediator
        = appComponent.getEventMediator()

    override fun getNavigationApi(): NavigationApi
        = navigation

    override fun getDateUtils(): DateParser
        = appComponent.getDateParser()

    /**
     * Supplies ContentSubscriptionInteractor from the content subscriptions component.
     */
    override fun getContentSubscriptions(): ContentSubscriptionInteractor
        = contentSubscriptionsComponent.contentSubscriptionInteractor()

    override fun getResourceManager(): ResourceManager
        = appComponent.getResourceManager()

    /**
     * Supplies the page domain, the GetPageShareLinkInteractor from pageUseCase.
     */
    override fun getPageDomain(): GetPageShareLinkInteractor
        = pageComponent.pageUseCase()

}
