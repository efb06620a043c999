/*
 * Wires the comments feature to the rest of the app by implementing CommentsDependencies,
 * forwarding each getter to a property or factory method of the components passed in. Admin
 * capabilities arrive as four separate use cases: moderation, report, status and vote. All four
 * are read from the same AdminComponent. The ads side combines two AdsComponent use cases with the
 * core ads delegate factory. No getter caches, so each call goes back to its source component, and
 * the class carries no state of its own beyond those references.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.CommentReactionSource
import com.valvorix.core.core_network.source.CommentsPageSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * All eleven parameters are non-null component references kept as private properties. The class
 * can be built once all of them exist, because construction only stores them.
 */
class CommentsModuleFeatureImpl(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val appComponent: AppComponent,
    private val adsCoreApi: AdsCoreApi,
    private val voteCoreComponent: VoteCoreComponent,
    private val complaintsInteractorProvider: ComplaintsInteractorProvider,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
    private val navigationApi: NavigationApi,
    private val adsComponent: AdsComponent,
    private val userProvider: UserProvider,
    private val adminComponent: AdminComponent,
) : CommentsDependencies {

    /**
     * Returns adsComponent.adsBlockUseCase typed as GetAdsFrequencyUseCase, while getAdsInteractor
     * below returns adsLoadUseCase typed as GetAdsBlockUseCase. The two getters draw on different
     * members of the same AdsComponent.
     */
    override fun getAdsRepository(): GetAdsFrequencyUseCase
        = adsComponent.adsBlockUseCase

    override fun getAdminCommentsInteractor(): ModerationUseCase
        = adminComponent.moderationUseCase

    override fun getAdsInteractor(): GetAdsBlockUseCase
        = adsComponent.adsLoadUseCase

    override fun getContentBlocker(): ContentBlocker
        = appComponent.contentBlocker

    /**
     * commentReactionSource() is a method call on ComponentDependencies and runs again on each
     * invocation of this getter. Whether the feature gets one shared source or a fresh one is
     * therefore decided by that method, not here.
     */
    override fun getNetworkService(): CommentReactionSource
        = componentDependencies.commentReactionSource()

    override fun getCommentCountNotificator(): CommentCountNotificator
        = appComponent.commentCountNotificator

    override fun getResultHandler(): ResultHandler
        = appComponent.resultHandler

    override fun getNavigator(): NavigationApi
        = navigationApi

    override fun getResourceManager(): ResourceManager
        = appComponent.resourceManager

    /**
     * Same pattern as getNetworkService: commentsPageSource() is called every time, so instance
     * reuse is up to ComponentDependencies.
     */
    override fun getRemoteSource(): CommentsPageSource
        = componentDependencies.commentsPageSource()

    override fun getAnalyticsTracker(): AnalyticsTracker
        = analyticsFeatureApi.analyticsTracker

    /**
     * User settings come from the settings API's userRepository, typed here as the UserDataSource
     * interface.
     */
    override fun getUserSettings(): UserDataSource
        = coreSettingsApi.userRepository

    override fun getCoroutineDispatchers(): DispatcherProvider
        = appComponent.dispatcherProvider

    override fun getAdsPresenter(): AdsDelegateFactory
        = adsCoreApi.adsDelegateFactory

    override fun getScreensCounter(): ScreensCounter
        = appComponent.screensCounter

    override fun getComplaintsInteractor(): ComplaintsInteractor
        = complaintsInteractorProvider.complaintsInteractor

    /**
     * The report, status and vote getters here and below read from adminComponent, as
     * moderationUseCase does above. Replacing that one component changes all four admin
     * dependencies together.
     */
    override fun getAdminFacade(): ReportUseCase
        = adminComponent.reportUseCase

    override fun getNotificationManager(): AuthNotificationRepository
        = appComponent.authNotificationRepository

    override fun getAdminRules(): StatusUseCase
        = adminComponent.statusUseCase

    override fun getAdminRepository(): VoteUseCase
        = adminComponent.voteUseCase

    /**
     * Exposes userProvider.userLoader as UserStatsFetcher.
     */
    override fun getUserDomain(): UserStatsFetcher
        = userProvider.userLoader

    override fun getVoteInteractor(): VoteInteractor
        = voteCoreComponent.voteInteractor

}
