/*
 * Implements the search feature's dependency interface from six sources: analytics, core settings,
 * the network component, the app component, the navigation API and the discussions component. The
 * search and recommendation network sources are produced by calls on the network component. The
 * other services are read as properties or returned as passed in. Nothing is stored beyond the
 * constructor fields, so each getter reflects its component at call time.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_search.di.SearchComponentDependencies
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class SearchDependencies internal constructor(
    private val analyticsFeature: AnalyticsFeatureApi,
    private val settingsApi: CoreSettingsApi,
    private val networkComponent: ComponentDependencies,
    private val appComponent: AppComponent,
    private val navigationApi: NavigationApi,
    private val discussionsComponent: DiscussionsComponent
) : SearchComponentDependencies {

    override fun getAnalytics(): AnalyticsTracker = analyticsFeature.analyticsTracker

    override fun getScreensCounter(): ScreensCounter = appComponent.screensCounter

    override fun getResourceManager(): ResourceManager = appComponent.resourceManager

    /**
     * getMainSettings and getUserSettings read two different stores on CoreSettingsApi,
     * mainSettingsRepository and userRepository.
     */
    override fun getMainSettings(): SettingsLocalSource = settingsApi.mainSettingsRepository

    override fun getNavigation(): NavigationApi = navigationApi

    /**
     * getSearchApi and getSearchStore both call the network component on each request: the first
     * returns the SearchNetworkSource and the second the RecommendationsNetworkSource.
     */
    override fun getSearchApi(): SearchNetworkSource = networkComponent.searchNetworkSource()

    /**
     * The unread-discussions count comes from the same DiscussionsComponent property that the
     * profile dependencies read.
     */
    override fun getDiscussions(): GetUnreadDiscussionsCountInteractor = discussionsComponent.unreadDiscussionsCountInteractor

    override fun getResultHandler(): ResultHandler = appComponent.resultHandler

    override fun getUserSettings(): UserDataSource = settingsApi.userRepository

    override fun getEventMediator(): EventMediator = appComponent.eventMediator

    override fun getSearchStore(): RecommendationsNetworkSource = networkComponent.recommendationsNetworkSource()

}
