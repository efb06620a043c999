/*
 * Implements FeedMainDependencies, the contract through which the main feed feature reaches
 * app-level services. It does so by giving each getter either one of its fifteen injected APIs or
 * an object fetched from one of them. The adapter holds only those references and keeps nothing it
 * returns. Each call goes back to the owning component, so whether the feature receives a shared
 * object or a new one depends entirely on that component. The class is internal, so only code in
 * this Kotlin module can construct it, and every API must be passed in up front even though most
 * getters use just one of them.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.best_posts.di.BestPostsUseCaseProvider
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.di.AppComponent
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
import com.valvorix.core.core_network.source.LeaderboardSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.feature_rate_us.di.RateUsComponentApi
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies

/**
 * The most widely used parameters are commonUtilsApi, which serves dispatchers, resources, events,
 * the screens counter and comment counts. Next come rateUsComponent with five rate-us objects,
 * adminComponent with four use cases, and settingsCoreApi with three repositories.
 */
internal class FeedMainDependenciesAdapter(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val commonUtilsApi: AppComponent,
    private val adsCoreApi: AdsCoreApi,
    private val complaintsProvider: ComplaintsInteractorProvider,
    private val componentDependencies: ComponentDependencies,
    private val settingsCoreApi: CoreSettingsApi,
    private val navigationApi: NavigationApi,
    private val bestPostsProvider: BestPostsUseCaseProvider,
    private val discussionsComponent: DiscussionsComponent,
    private val rateUsComponent: RateUsComponentApi,
    private val adsComponent: AdsComponent,
    private val matchesComponent: MatchesComponent,
    private val adminComponent: AdminComponent,
    private val userProvider: UserProvider,
    private val coreAuthAccessors: CoreAuthAccessors
) : FeedMainDependencies {
    /**
     * Both network getters read from the same ComponentDependencies. The getter this contract
     * names the network feed source hands out the LeaderboardSource, and getFeedApi hands out the
     * posts feed source.
     */
    override fun getNetworkFeedSource(): LeaderboardSource = componentDependencies.leaderboardSource()

    override fun getFeedApi(): PostsFeedNetworkSource = componentDependencies.postsFeedNetworkSource()

    override fun getCoroutineDispatchers(): DispatcherProvider = commonUtilsApi.getDispatcherProvider()

    /**
     * The navigator is the injected instance itself, not something fetched from a component, so
     * every call returns the same object.
     */
    override fun getNavigator(): NavigationApi = navigationApi

    override fun getAnalyticsTracker(): AnalyticsTracker = analyticsFeatureApi.getAnalyticsTracker()

    override fun getMainSettingsRepository(): SettingsLocalSource = settingsCoreApi.getMainSettingsRepository()

    override fun getUserSettingsRepository(): com.valvorix.core.core_settings.data.user.UserDataSource =
        settingsCoreApi.getUserRepository()

    override fun getResourceManager(): com.valvorix.common.common_utils.resource_manager.ResourceManager =
        commonUtilsApi.getResourceManager()

    override fun getEventMediator(): EventMediator = commonUtilsApi.getEventMediator()

    override fun getBestPostsInteractor(): BestPostsUseCase = bestPostsProvider.provideBestPostsUseCase()

    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsProvider.getComplaintsInteractor()

    override fun getSavedSportsRepository(): SavedSportsDataSource = settingsCoreApi.getSavedSportsRepository()

    /**
     * The contract names this the matches interactor, the component calls it getMatchesValidator,
     * and the returned type is FavoriteMatchesLoader. Callers should rely on the declared type.
     */
    override fun getMatchesInteractor(): FavoriteMatchesLoader = matchesComponent.getMatchesValidator()

    /**
     * User data reaches this feed as a UserStatsFetcher from getUserLoader. The news feed adapter
     * uses a different accessor and type.
     */
    override fun getUserInteractor(): UserStatsFetcher = userProvider.getUserLoader()

    /**
     * Ads come from two components. The native-ad and consent use cases come from adsComponent,
     * and the repository and delegate factory come from adsCoreApi properties that are read on
     * each call.
     */
    override fun getAdsInteractor(): GetNativeAdUseCase = adsComponent.getAdsPlacementUseCase()

    override fun getAdsRepository(): AdsRepository = adsCoreApi.adsRepository

    override fun getDiscussionsInteractor(): GetUnreadDiscussionsCountInteractor =
        discussionsComponent.getUnreadDiscussionsCountInteractor()

    override fun getAdsPresenter(): AdsDelegateFactory = adsCoreApi.adsDelegateFactory

    override fun getAdsSettings(): GetAdsConsentUseCase = adsComponent.getAdsViewUseCase()

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.getScreensCounter()

    /**
     * Admin use cases are properties of adminComponent, read each time a getter runs.
     * getAdminRepository, getAdminFeedInteractor and getAdminSettings map to the vote, report and
     * content use cases in that order.
     */
    override fun getAdminInteractor(): StatusUseCase = adminComponent.statusUseCase

    /**
     * Each of the five rate-us getters maps to a differently named accessor. For example,
     * getRateUsSettings returns the analytics tracker and getRateUsAnalytics returns the dialog
     * launcher, so match them by return type when changing either side.
     */
    override fun getRateUsNotifier(): RateUsStatusProvider = rateUsComponent.getStatusProvider()

    override fun getRateUsSettings(): RateUsAnalyticsTracker = rateUsComponent.getAnalyticsTracker()

    override fun getRateUsAnalytics(): RateUsDialogLauncher = rateUsComponent.getDialogLauncher()

    override fun getRateUsStateStore(): RateUsSessionState = rateUsComponent.getSessionState()

    override fun getRateUsDialogInteractor(): RateUsPromptPolicy = rateUsComponent.getPromptPolicy()

    override fun getAdminRepository(): VoteUseCase = adminComponent.voteUseCase

    override fun getAdminFeedInteractor(): ReportUseCase = adminComponent.reportUseCase

    override fun getAdminSettings(): ContentUseCase = adminComponent.contentUseCase

    /**
     * The auth notification repository is the only thing this adapter takes from
     * CoreAuthAccessors.
     */
    override fun getAuthNotificationManager(): AuthNotificationRepository = coreAuthAccessors.getNotificationManager()

    override fun getCommentCountNotificator(): CommentCountNotificator = commonUtilsApi.getCommentCountNotificator()
}
