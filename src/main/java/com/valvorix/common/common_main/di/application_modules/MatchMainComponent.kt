/*
 * Supplies the match main feature's MatchMainDependencies by forwarding to the app component, user
 * provider, discussions component and matches component. It holds only those references, so each
 * getter reaches its source again on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies

/**
 * Receives the components from the application's wiring code; every override reads one of these
 * fields.
 */
internal class MatchMainComponent(
    private val navigationApi: NavigationApi,
    private val appComponent: AppComponent,
    private val userProvider: UserProvider,
    private val discussionsComponent: DiscussionsComponent,
    private val matchesComponent: MatchesComponent
) : MatchMainDependencies {
    override fun getEventMediator(): EventMediator
        = appComponent.getEventMediator()

    override fun getNavigation(): NavigationApi
        = navigationApi

    override fun getResourceManager(): ResourceManager
        = appComponent.getResourceManager()

    /**
     * Under a repository name this returns MatchStatisticsLoader, which the matches component
     * exposes as getMatchesUpdater.
     */
    override fun getMatchesRepository(): MatchStatisticsLoader
        = matchesComponent.getMatchesUpdater()

    override fun getScreensCounter(): ScreensCounter
        = appComponent.getScreensCounter()

    /**
     * Under a repository name this returns UserSettingsFetcher from getUserStatusProvider.
     */
    override fun getUserRepository(): UserSettingsFetcher
        = userProvider.getUserStatusProvider()

    /**
     * Supplies the unread-discussions interactor by reading the discussions component's property
     * on each call.
     */
    override fun getDiscussionsRepository(): GetUnreadDiscussionsCountInteractor
        = discussionsComponent.unreadDiscussionsCountInteractor
}
