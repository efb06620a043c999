/*
 * Bridges the app-level containers to the posts feed feature by implementing PostsFeedDependencies
 * as a pure pass-through. Twelve upstream containers are held, and each override returns either a
 * held object directly or one taken from a property or factory method of a held component. Nothing
 * is cached or combined here, so object lifetimes and sharing follow whatever the source component
 * does.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_auth.di.CoreAuthAccessors
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedDependencies

/**
 * Each constructor parameter is read by at least one override. A new requirement in
 * PostsFeedDependencies therefore needs an override here that routes to one of these containers or
 * to a newly added parameter.
 */
internal class FeedPostDependencies(
    private val analyticsFeature: AnalyticsFeatureApi,
    private val adsCoreApi: AdsCoreApi,
    private val appComponent: AppComponent,
    private val complaintsProvider: ComplaintsInteractorProvider,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
    private val navigationApi: NavigationApi,
    private val discussionsComponent: DiscussionsComponent,
    private val voteCoreComponent: VoteCoreComponent,
    private val adminComponent: AdminComponent,
    private val userProvider: UserProvider,
    private val coreAuthAccessors: CoreAuthAccessors,
) : PostsFeedDependencies {

    override fun analyticsApi(): AnalyticsTracker = analyticsFeature.analyticsTracker

    /**
     * The coroutine scopes come from AppComponent, the same object that supplies the
     * DispatcherProvider further down. The feed therefore uses that component's scopes rather than
     * owning its own.
     */
    override fun coroutinesInteractor(): CoroutineScopes = appComponent.coroutineScopes

    override fun savedSports(): SavedSportsDataSource = coreSettingsApi.savedSportsRepository

    override fun navigation(): NavigationApi = navigationApi

    override fun resourceManager(): ResourceManager = appComponent.resourceManager

    override fun userSettings(): UserDataSource = coreSettingsApi.userRepository

    override fun adsPresentation(): AdsDelegateFactory = adsCoreApi.adsDelegateFactory

    override fun complaintsInteractor(): ComplaintsInteractor = complaintsProvider.complaintsInteractor

    override fun notificationAuth(): AuthNotificationRepository = coreAuthAccessors.notificationManager

    /**
     * The feed gets two vote-related objects from different containers: this VoteInteractor from
     * VoteCoreComponent, and the VoteUseCase below from AdminComponent. Their types differ, so the
     * two cannot be swapped by mistake.
     */
    override fun voteInteractor(): VoteInteractor = voteCoreComponent.voteInteractor

    /**
     * This is one of four use cases the admin component supplies to the feed; the content, status
     * and report use cases come from the same component further down.
     */
    override fun voteUseCase(): VoteUseCase = adminComponent.voteUseCase

    /**
     * AdsRepository and the AdsDelegateFactory above both come from one AdsCoreApi, which keeps
     * the feed's ad domain and ad presentation tied to a single ads container.
     */
    override fun adsDomain(): AdsRepository = adsCoreApi.adsRepository

    /**
     * The feed gets two network sources: this SportsNetworkSource and the PostsFeedNetworkSource
     * from networkSource(). Both are factory calls on ComponentDependencies, and each call runs
     * again on every request.
     */
    override fun networkService(): SportsNetworkSource = componentDependencies.sportsNetworkSource()

    override fun discussionsInteractor(): GetUnreadDiscussionsCountInteractor = discussionsComponent.unreadDiscussionsCountInteractor

    override fun commentCountNotificator(): CommentCountNotificator = appComponent.commentCountNotificator

    override fun eventMediator(): EventMediator = appComponent.eventMediator

    override fun networkSource(): PostsFeedNetworkSource = componentDependencies.postsFeedNetworkSource()

    override fun contentUseCase(): ContentUseCase = adminComponent.contentUseCase

    override fun statusUseCase(): StatusUseCase = adminComponent.statusUseCase

    /**
     * The UserStatsFetcher is the user provider's userLoader, and this is the only place
     * userProvider is read.
     */
    override fun userDomain(): UserStatsFetcher = userProvider.userLoader

    override fun reportUseCase(): ReportUseCase = adminComponent.reportUseCase

    /**
     * CoreSettingsApi supplies settings in three forms: saved sports, user data and this main
     * settings source.
     */
    override fun mainSettings(): SettingsLocalSource = coreSettingsApi.mainSettingsRepository

    override fun dispatchers(): DispatcherProvider = appComponent.dispatcherProvider

    override fun screensCounter(): ScreensCounter = appComponent.screensCounter
}
