/*
 * Implements NewsDependencies so the news content feature can obtain everything it uses from
 * components created elsewhere. That covers content core pieces (list, match widget, analytics),
 * comment actions and analytics, admin use cases, ads from two components, settings, navigation,
 * voting, complaints and user data. Each getter is a single expression that reads a property of,
 * or calls a factory method on, one constructor argument, with no caching and no state of its own.
 * Comment-related dependencies are split over two CommentsComponent arguments, commentsComponent
 * and commentsActionComponent. Which getter reads which one therefore matters when those two are
 * different instances.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_ads.presentation.control.AdsWebController
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.AuthSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreInjector
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker as ContentAnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor
import com.valvorix.features.content.feature_content_news.di.NewsDependencies
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * There are fourteen non-null component references. commentsComponent and commentsActionComponent
 * share a type, so a caller using positional arguments can swap them without a compile error.
 * Doing so silently changes which component the comment getters below read.
 */
class ContentNewsFeatureImpl(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val adsCoreApi: AdsCoreApi,
    private val appComponent: AppComponent,
    private val contentCoreInjector: FeatureContentCoreInjector,
    private val componentDependencies: ComponentDependencies,
    private val commentsComponent: CommentsComponent,
    private val commentsActionComponent: CommentsComponent,
    private val coreSettingsApi: CoreSettingsApi,
    private val voteCoreComponent: VoteCoreComponent,
    private val complaintsProvider: ComplaintsInteractorProvider,
    private val navigationApi: NavigationApi,
    private val adsComponent: AdsComponent,
    private val userProvider: UserProvider,
    private val adminComponent: AdminComponent,
) : NewsDependencies {

    /**
     * Ads come from two places. The web controller, delegate factory and repository come from
     * adsCoreApi, and the targeting and status use cases come from adsComponent.
     */
    override fun getAdsController(): AdsWebController
        = adsCoreApi.adsWebController

    /**
     * Both content analytics objects come from contentCoreInjector. The content AnalyticsTracker
     * is imported under the alias ContentAnalyticsInteractor because the core AnalyticsTracker,
     * returned by getAnalyticsTracker, has the same simple name.
     */
    override fun getContentAnalytics(): AnalyticsConsent
        = contentCoreInjector.analyticsConsent

    override fun getContentTracking(): ContentAnalyticsInteractor
        = contentCoreInjector.analyticsInteractor

    override fun getAdminInteractor(): ModerationUseCase
        = adminComponent.moderationUseCase

    /**
     * Read from commentsComponent, as is getCommentsAnalytics. The like, report and comments
     * interactors below are read from commentsActionComponent instead.
     */
    override fun getCommentActionSend(): PendingActionStore
        = commentsComponent.actionsInteractor

    override fun getAdsInteractor(): GetAdsTargetingUseCase
        = adsComponent.adsContextUseCase

    override fun getCommentCountNotifier(): CommentCountNotificator
        = appComponent.commentCountNotificator

    /**
     * Returns commentsActionComponent.likeActionInteractor typed as ContentActionInteractor.
     */
    override fun getCommentActionLike(): ContentActionInteractor
        = commentsActionComponent.likeActionInteractor

    /**
     * Returns commentsActionComponent.reportActionInteractor typed as
     * ContentActionWithExtraInteractor.
     */
    override fun getCommentActionReply(): ContentActionWithExtraInteractor
        = commentsActionComponent.reportActionInteractor

    /**
     * authSource() is called on every invocation, so whether the same instance comes back depends
     * on ComponentDependencies.
     */
    override fun getNetworkSource(): AuthSource
        = componentDependencies.authSource()

    override fun getEventMediator(): EventMediator
        = appComponent.eventMediator

    override fun getCommentsAnalytics(): CommentsAnalyticsTracker
        = commentsComponent.analyticsInteractor

    override fun getNavigator(): NavigationApi
        = navigationApi

    /**
     * Main settings here and user settings in getUserSettings are two separate repositories of the
     * same CoreSettingsApi.
     */
    override fun getMainSettings(): SettingsLocalSource
        = coreSettingsApi.mainSettingsRepository

    /**
     * This is the tracker from analyticsFeatureApi, a different object from the content tracker
     * returned by getContentTracking.
     */
    override fun getAnalyticsTracker(): AnalyticsTracker
        = analyticsFeatureApi.analyticsTracker

    override fun getUserSettings(): UserDataSource
        = coreSettingsApi.userRepository

    override fun getMatchWidgetInteractor(): MatchWidgetInteractor
        = contentCoreInjector.matchWidgetInteractor

    override fun getCoroutineDispatchers(): DispatcherProvider
        = appComponent.dispatcherProvider

    override fun getContentInteractor(): ListInteractor
        = contentCoreInjector.listInteractor

    /**
     * The status use case is adsConfigUseCase, a different member from the adsContextUseCase that
     * getAdsInteractor returns for targeting.
     */
    override fun getAdsProvider(): GetAdsStatusUseCase
        = adsComponent.adsConfigUseCase

    override fun getAdsPresenter(): AdsDelegateFactory
        = adsCoreApi.adsDelegateFactory

    override fun getScreensCounter(): ScreensCounter
        = appComponent.screensCounter

    override fun getComplaintsInteractor(): ComplaintsInteractor
        = complaintsProvider.complaintsInteractor

    /**
     * The report, status and vote getters read from adminComponent, as getAdminInteractor does for
     * moderation.
     */
    override fun getAdminActions(): ReportUseCase
        = adminComponent.reportUseCase

    override fun getAuthNotifier(): AuthNotificationRepository
        = appComponent.authNotificationRepository

    override fun getAdminPermissions(): StatusUseCase
        = adminComponent.statusUseCase

    override fun getAdminVoting(): VoteUseCase
        = adminComponent.voteUseCase

    override fun getUserInteractor(): UserStatsFetcher
        = userProvider.userLoader

    /**
     * Read from commentsActionComponent, not commentsComponent.
     */
    override fun getCommentsInteractor(): CommentsInteractor
        = commentsActionComponent.commentsInteractor

    override fun getAdsManager(): AdsRepository
        = adsCoreApi.adsRepository

    override fun getVoteInteractor(): VoteInteractor
        = voteCoreComponent.voteInteractor

}
