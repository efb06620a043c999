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
 * Feeds MatchHeaderDependencies. Seven loaders come from MatchesComponent. Each is chosen by
 * return type, since the getter names do not match the types they return.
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

    override val networkSource: ProfileSource
        get() = networkComponent.getProfileSource()

    /**
     * getMatchesScheduler supplies the CalendarMatchSaver. It is used alongside the device
     * calendar repository bound below.
     */
    override val calendarMatchSaver: CalendarMatchSaver
        get() = matchesComponent.getMatchesScheduler()

    override val matchByIdLoader: MatchByIdLoader
        get() = matchesComponent.getMatchesLoader()

    override val matchSubscriptionLoader: MatchSubscriptionLoader
        get() = matchesComponent.getMatchesStatus()

    /**
     * PollVoteSubmitter comes from getMatchesDetails. The type is what binds it.
     */
    override val pollVoteSubmitter: PollVoteSubmitter
        get() = matchesComponent.getMatchesDetails()

    override val matchLineupLoader: MatchLineupLoader
        get() = matchesComponent.getMatchesFilter()

    override val matchEventsLoader: MatchEventsLoader
        get() = matchesComponent.getMatchesCounter()

    /**
     * ClubMatchesComponent uses this same getter for its matchesStream, so both features get
     * FavoriteMatchToggler from the same call.
     */
    override val favoriteMatchToggler: FavoriteMatchToggler
        get() = matchesComponent.getMatchesStream()

    /**
     * Only this class in the group takes the database provider. The calendar repository is fetched
     * again on every read.
     */
    override val database: DeviceCalendarRepository
        get() = databaseProvider.deviceCalendarRepository()

    override val resultHandler: ResultHandler
        get() = appComponent.getResultHandler()

    override val eventMediator: EventMediator
        get() = appComponent.getEventMediator()

    override val navigationApi: NavigationApi
        get() = navigation

    override val dateUtils: DateParser
        get() = appComponent.getDateParser()

    override val contentSubscriptions: ContentSubscriptionInteractor
        get() = contentSubscriptionsComponent.getContentSubscriptionInteractor()

    override val resourceManager: ResourceManager
        get() = appComponent.getResourceManager()

    /**
     * pageUseCase is bound as the share-link interactor, which is also how ClubMatchesComponent
     * binds it.
     */
    override val pageDomain: GetPageShareLinkInteractor
        get() = pageComponent.pageUseCase()

}
