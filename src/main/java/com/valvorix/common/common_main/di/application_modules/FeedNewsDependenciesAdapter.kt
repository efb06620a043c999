/*
 * Implements NewsFeedDependencies for the news feed feature by forwarding each getter to one of
 * nine injected APIs. It follows the same pattern as the main feed adapter but exposes fewer
 * getters. The adapter caches nothing: each call goes back to the owning component, and
 * navigation() returns the injected NavigationApi itself. Unlike the main feed contract, this one
 * also exposes the ResultHandler, and it receives user data as a UserSettingsFetcher.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.best_posts.di.BestPostsUseCaseProvider
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.NewsFeedSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies

internal class FeedNewsDependenciesAdapter(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val commonUtilsApi: AppComponent,
    private val adsCoreApi: AdsCoreApi,
    private val componentDependencies: ComponentDependencies,
    private val settingsCoreApi: CoreSettingsApi,
    private val navigationApi: NavigationApi,
    private val bestPostsProvider: BestPostsUseCaseProvider,
    private val userProvider: UserProvider,
    private val discussionsComponent: DiscussionsComponent
) : NewsFeedDependencies {

    /**
     * The news feed reads only NewsFeedSource from ComponentDependencies, whereas the main feed
     * reads the leaderboard and posts sources.
     */
    override fun networkSource(): NewsFeedSource = componentDependencies.newsFeedSource()

    override fun analytics(): AnalyticsTracker = analyticsFeatureApi.getAnalyticsTracker()

    override fun mainSettings(): SettingsLocalSource = settingsCoreApi.getMainSettingsRepository()

    override fun userSettings(): UserDataSource = settingsCoreApi.getUserRepository()

    override fun savedSportsSettings(): SavedSportsDataSource = settingsCoreApi.getSavedSportsRepository()

    override fun eventMediator(): EventMediator = commonUtilsApi.getEventMediator()

    override fun coroutines(): DispatcherProvider = commonUtilsApi.getDispatcherProvider()

    override fun navigation(): NavigationApi = navigationApi

    override fun resourceManager(): ResourceManager = commonUtilsApi.getResourceManager()

    /**
     * bestPosts() calls provideBestPostsUseCase on every call, so whether the feature shares one
     * use case depends on the provider.
     */
    override fun bestPosts(): BestPostsUseCase = bestPostsProvider.provideBestPostsUseCase()

    /**
     * adsDomain() and ads() read the two adsCoreApi properties on every call. This contract takes
     * no use cases from the ads business-logic component.
     */
    override fun adsDomain(): AdsRepository = adsCoreApi.adsRepository

    /**
     * User data comes from getUserStatusProvider, typed UserSettingsFetcher, not from the
     * getUserLoader and UserStatsFetcher pair that the main feed uses.
     */
    override fun userDomain(): UserSettingsFetcher = userProvider.getUserStatusProvider()

    /**
     * The ResultHandler comes from AppComponent, the same source the table and teams adapters use.
     */
    override fun resultHandler(): ResultHandler = commonUtilsApi.getResultHandler()

    override fun ads(): AdsDelegateFactory = adsCoreApi.adsDelegateFactory

    override fun discussionsInteractor(): GetUnreadDiscussionsCountInteractor =
        discussionsComponent.getUnreadDiscussionsCountInteractor()

    override fun screensCounter(): ScreensCounter = commonUtilsApi.getScreensCounter()

    override fun commentCountNotificator(): CommentCountNotificator = commonUtilsApi.getCommentCountNotificator()
}
