/*
 * Implements PostDependencies, the set of collaborators the post content feature asks for, by
 * forwarding each getter to one of sixteen components supplied at construction. Beyond the content
 * core, comment, ads, settings, voting, complaints and user pieces, it also supplies a content
 * blocker, a resource manager, content subscriptions, best posts and a fifth admin use case for
 * content. Every getter is a single read of a property or a call of a factory method, with no
 * caching and no state here. Repeated calls therefore return whatever the source component returns
 * each time. Comment dependencies are split between commentsComponent and commentsActionComponent,
 * which share a type.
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
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.best_posts.di.BestPostsUseCaseProvider
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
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
import com.valvorix.core.core_ads.presentation.control.AdsWebController
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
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
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * commentsComponent and commentsActionComponent are both CommentsComponent and are not adjacent in
 * this list. Positional arguments in the wiring code must follow this order, because swapping them
 * still compiles but changes which component each comment getter reads.
 */
class ContentPostFeatureImpl(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val adsCoreApi: AdsCoreApi,
    private val appComponent: AppComponent,
    private val contentSubscriptionsComponent: ContentSubscriptionsComponent,
    private val voteCoreComponent: VoteCoreComponent,
    private val complaintsProvider: ComplaintsInteractorProvider,
    private val commentsComponent: CommentsComponent,
    private val contentCoreInjector: FeatureContentCoreInjector,
    private val commentsActionComponent: CommentsComponent,
    private val coreSettingsApi: CoreSettingsApi,
    private val componentDependencies: ComponentDependencies,
    private val navigationApi: NavigationApi,
    private val bestPostsUseCaseProvider: BestPostsUseCaseProvider,
    private val adsComponent: AdsComponent,
    private val userProvider: UserProvider,
    private val adminComponent: AdminComponent,
) : PostDependencies {

    /**
     * getAdsControl and getAdsController return different objects: the AdsWebController here and
     * adsCoreApi's AdsDelegateFactory further down. getAdsDomain supplies the third adsCoreApi
     * member, the repository.
     */
    override fun getAdsControl(): AdsWebController
        = adsCoreApi.adsWebController

    /**
     * Both content analytics getters read from contentCoreInjector. The aliased
     * ContentAnalyticsInteractor type keeps the content AnalyticsTracker apart from the core one
     * returned by getAnalytics.
     */
    override fun getContentAnalyticsCommand(): AnalyticsConsent
        = contentCoreInjector.analyticsConsent

    override fun getContentAnalytics(): ContentAnalyticsInteractor
        = contentCoreInjector.analyticsInteractor

    /**
     * This is the first of five admin use cases from adminComponent; report, status, vote and
     * content follow further down.
     */
    override fun getModerationUseCase(): ModerationUseCase
        = adminComponent.moderationUseCase

    /**
     * Pending actions and comments analytics come from commentsComponent. The like and report
     * interactors and commentsInteractor come from commentsActionComponent.
     */
    override fun getCommentActionCommand(): PendingActionStore
        = commentsComponent.actionsInteractor

    /**
     * The content blocker, resource manager, event mediator, dispatchers and both notifiers are
     * all read from the single appComponent.
     */
    override fun getContentBlocker(): ContentBlocker
        = appComponent.contentBlocker

    /**
     * adsComponent supplies two use cases: adsContextUseCase here for targeting and
     * adsConfigUseCase in getBestAds for status.
     */
    override fun getAdsInteractor(): GetAdsTargetingUseCase
        = adsComponent.adsContextUseCase

    override fun getCommentCountNotificator(): CommentCountNotificator
        = appComponent.commentCountNotificator

    override fun getCommentActionInteractor(): ContentActionInteractor
        = commentsActionComponent.likeActionInteractor

    /**
     * Returns commentsActionComponent.reportActionInteractor typed as
     * ContentActionWithExtraInteractor.
     */
    override fun getContentActionWithExtraInteractor(): ContentActionWithExtraInteractor
        = commentsActionComponent.reportActionInteractor

    /**
     * authSource() is called on each invocation, so reuse of the instance is up to
     * ComponentDependencies.
     */
    override fun getNetworkSource(): AuthSource
        = componentDependencies.authSource()

    override fun getEventMediator(): EventMediator
        = appComponent.eventMediator

    override fun getCommentsAnalytics(): CommentsAnalyticsTracker
        = commentsComponent.analyticsInteractor

    override fun getNavigation(): NavigationApi
        = navigationApi

    override fun getResourceManager(): ResourceManager
        = appComponent.resourceManager

    override fun getMainSettings(): SettingsLocalSource
        = coreSettingsApi.mainSettingsRepository

    override fun getAnalytics(): AnalyticsTracker
        = analyticsFeatureApi.analyticsTracker

    override fun getUserSettings(): UserDataSource
        = coreSettingsApi.userRepository

    override fun getMatchWidgetInteractor(): MatchWidgetInteractor
        = contentCoreInjector.matchWidgetInteractor

    override fun getDispatchers(): DispatcherProvider
        = appComponent.dispatcherProvider

    override fun getContentInteractor(): ListInteractor
        = contentCoreInjector.listInteractor

    override fun getBestAds(): GetAdsStatusUseCase
        = adsComponent.adsConfigUseCase

    /**
     * This calls the method contentSubscriptionInteractor() rather than reading a property, so
     * each call asks the subscriptions component again.
     */
    override fun getContentSubscriptions(): ContentSubscriptionInteractor
        = contentSubscriptionsComponent.contentSubscriptionInteractor()

    override fun getAdsController(): AdsDelegateFactory
        = adsCoreApi.adsDelegateFactory

    /**
     * provideBestPostsUseCase() is likewise invoked on every call, and the provider decides
     * whether the use case is shared.
     */
    override fun getBestPosts(): BestPostsUseCase
        = bestPostsUseCaseProvider.provideBestPostsUseCase()

    override fun getScreensCounter(): ScreensCounter
        = appComponent.screensCounter

    override fun getComplaintsInteractor(): ComplaintsInteractor
        = complaintsProvider.complaintsInteractor

    override fun getReportUseCase(): ReportUseCase
        = adminComponent.reportUseCase

    override fun getNotification(): AuthNotificationRepository
        = appComponent.authNotificationRepository

    override fun getStatusUseCase(): StatusUseCase
        = adminComponent.statusUseCase

    override fun getAdminInteractor(): VoteUseCase
        = adminComponent.voteUseCase

    override fun getUserDomain(): UserStatsFetcher
        = userProvider.userLoader

    /**
     * Read from commentsActionComponent, like the like and report interactors.
     */
    override fun getCommentsInteractor(): CommentsInteractor
        = commentsActionComponent.commentsInteractor

    override fun getAdsDomain(): AdsRepository
        = adsCoreApi.adsRepository

    /**
     * The fifth admin use case, contentUseCase, is exposed as ContentUseCase.
     */
    override fun getContentUseCase(): ContentUseCase
        = adminComponent.contentUseCase

    override fun getVoteInteractor(): VoteInteractor
        = voteCoreComponent.voteInteractor

}
