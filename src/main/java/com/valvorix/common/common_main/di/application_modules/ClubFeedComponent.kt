/*
 * Fills the ClubFeedDependencies contract for the club feed feature by routing each getter to one
 * of the components injected through the constructor. Those sources include rate-us, ads, admin,
 * posts, news, matches, user, auth and app-level utilities. No getter caches or combines anything;
 * each call goes straight through to its source. The override names often differ from the type
 * returned and from the source accessor's name, so the return type is the reliable guide to what
 * each getter supplies.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.main_feed.di.MainFeedComponent
import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader
import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_bl.news.domain.NewsPageLoader
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_auth.di.CoreAuthAccessors
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.feature_rate_us.di.RateUsComponentApi
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider

/**
 * Receives the component instances from the application's wiring code; this class creates none of
 * them.
 */
internal class ClubFeedComponent(
    private val discussionsComponent: DiscussionsComponent,
    private val matchesComponent: MatchesComponent,
    private val adsComponent: AdsComponent,
    private val postsComponent: PostsComponent,
    private val newsComponent: NewsComponent,
    private val mainFeedComponent: MainFeedComponent,
    private val userProvider: UserProvider,
    private val appComponent: AppComponent,
    private val settingsComponent: CoreSettingsApi,
    private val navigation: NavigationApi,
    private val coreAds: AdsCoreApi,
    private val analyticsComponent: AnalyticsFeatureApi,
    private val complaintsProvider: ComplaintsInteractorProvider,
    private val rateUsComponent: RateUsComponentApi,
    private val adminComponent: AdminComponent,
    private val coreAuth: CoreAuthAccessors
) : ClubFeedDependencies {

    /**
     * Under a repository name this returns the rate-us RateUsStatusProvider, read through
     * getStatusProvider.
     */
    override fun getRateUsRepository(): RateUsStatusProvider = rateUsComponent.getStatusProvider()

    /**
     * Despite the event-tracker name, the value is the RateUsDialogLauncher from
     * getDialogLauncher.
     */
    override fun getRateUsEventTracker(): RateUsDialogLauncher = rateUsComponent.getDialogLauncher()

    /**
     * Despite the dialog-state name, the value is the RateUsAnalyticsTracker from
     * getAnalyticsTracker.
     */
    override fun getRateUsDialogState(): RateUsAnalyticsTracker = rateUsComponent.getAnalyticsTracker()

    override fun getDiscussionsInteractor(): GetUnreadDiscussionsCountInteractor
        = discussionsComponent.unreadDiscussionsCountInteractor

    /**
     * Supplies GetNativeAdUseCase, which the ads component exposes through getAdsPlacementUseCase.
     */
    override fun getAdsInteractor(): GetNativeAdUseCase = adsComponent.getAdsPlacementUseCase()

    /**
     * Supplies the MatchVotesLoader that the matches component returns from getMatchesSaver.
     */
    override fun getMatchesRepository(): MatchVotesLoader = matchesComponent.getMatchesSaver()

    /**
     * Supplies GetAdsConsentUseCase, obtained from getAdsViewUseCase on the ads component.
     */
    override fun getAdsSettings(): GetAdsConsentUseCase = adsComponent.getAdsViewUseCase()

    /**
     * Supplies the NewsPageLoader returned by newsListUseCase.
     */
    override fun getNewsRepository(): NewsPageLoader = newsComponent.newsListUseCase()

    /**
     * The popular-posts interactor comes from getPostsLoader. The plain tag-posts interactor below
     * comes from getPostsRefresher, so the two post getters draw on different accessors of the
     * same component.
     */
    override fun getPostsRepository(): GetTagPopularPostsInteractor
        = postsComponent.getPostsLoader()
    override fun getEventMediator(): EventMediator = appComponent.getEventMediator()

    override fun getNavigationRouter(): NavigationApi = navigation

    override fun getResourceManager(): ResourceManager = appComponent.getResourceManager()

    override fun getPostsInteractor(): GetTagPostsInteractor = postsComponent.getPostsRefresher()

    override fun getAnalyticsTracker(): AnalyticsTracker
        = analyticsComponent.getAnalyticsTracker()
    /**
     * Supplies MainFeedUseCase from the main feed component's getMainFeedUseCase.
     */
    override fun getMainFeedRepository(): MainFeedUseCase = mainFeedComponent.getMainFeedUseCase()
    override fun getAdsConfig(): GetAdsStatusUseCase
        = adsComponent.getAdsConfigUseCase()

    override fun getRateUsConfig(): RateUsPromptPolicy
        = rateUsComponent.getPromptPolicy()
    /**
     * Both ad presentation pieces come from the core ads API: this getter returns its
     * adsDelegateFactory property, and the next one returns adsRepository.
     */
    override fun getAdsPresenter(): AdsDelegateFactory
        = coreAds.adsDelegateFactory
    override fun getAdsProvider(): AdsRepository
        = coreAds.adsRepository
    override fun getScreensCounter(): ScreensCounter
        = appComponent.getScreensCounter()

    override fun getAppTypeHolder(): AppTypeHolder
        = appComponent.getAppTypeHolder()

    /**
     * Supplies the complaints interactor from the complaints provider, which is a separate source
     * from the admin use cases below.
     */
    override fun getComplaintsInteractor(): ComplaintsInteractor
        = complaintsProvider.getComplaintsInteractor()

    /**
     * Supplies the admin ReportUseCase. The status, vote and content use cases further down come
     * from their own properties on the same admin component.
     */
    override fun getAdminRepository(): ReportUseCase
        = adminComponent.reportUseCase



    /**
     * Supplies the RateUsSessionState from getSessionState; it is the fourth rate-us object this
     * class hands out, all from the same rate-us component.
     */
    override fun getRateUsStorage(): RateUsSessionState
        = rateUsComponent.getSessionState()

    /**
     * Supplies AuthNotificationRepository, read from the core auth accessors.
     */
    override fun getNotificationManager(): AuthNotificationRepository
        = coreAuth.getNotificationManager()

    override fun getAdminSettings(): StatusUseCase
        = adminComponent.statusUseCase

    override fun getAdminFeatures(): VoteUseCase
        = adminComponent.voteUseCase

    /**
     * The two user getters use different UserProvider accessors: getUserLoader gives
     * UserStatsFetcher, and getUserStatusProvider gives UserSettingsFetcher.
     */
    override fun getUserRepository(): UserStatsFetcher
        = userProvider.getUserLoader()

    override fun getUserSettings(): UserSettingsFetcher
        = userProvider.getUserStatusProvider()

    override fun getAdminConfig(): ContentUseCase
        = adminComponent.contentUseCase
}
