/*
 * Supplies the blog feature with every collaborator that BlogDependencies declares, reading each
 * one from a component built before this object. Settings come from the settings component, and
 * the posts feed and poll sources come from the network component. Dispatchers, the event mediator
 * and the two notifiers come from the app component. Vote, complaint, ads, admin and user services
 * come from their own components. No getter caches anything: each one forwards on every call, so
 * the component behind it decides whether two calls share one instance.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.PollSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.feature_blog.di.BlogDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor

/**
 * Holds only the ten component references, and all of them must exist before construction because
 * none is nullable. A component is queried only when the matching getter is called, not when this
 * object is made.
 */
class BlogDependenciesImpl(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val appComponent: AppComponent,
    private val navigationApi: NavigationApi,
    private val coreNetworkApi: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
    private val voteCoreComponent: VoteCoreComponent,
    private val complaintsInteractorProvider: ComplaintsInteractorProvider,
    private val adsCoreApi: AdsCoreApi,
    private val adminComponent: AdminComponent,
    private val userProvider: UserProvider
) : BlogDependencies {

    /**
     * Both settings getters read coreSettingsApi, one for the user repository and one for the main
     * settings repository. The blog feature therefore sees the same settings stores as the other
     * adapters in this package that are given the same coreSettingsApi.
     */
    override fun getUserSettings(): UserDataSource =
        coreSettingsApi.getUserRepository()
    override fun getMainSettings(): SettingsLocalSource =
        coreSettingsApi.getMainSettingsRepository()
    override fun getCoroutineDispatchers(): DispatcherProvider =
        appComponent.getDispatcherProvider()
    override fun getEventMediator(): EventMediator =
        appComponent.getEventMediator()
    /**
     * The network component supplies two separate objects here, the posts feed source and the poll
     * source, through two different calls.
     */
    override fun getApiService(): PostsFeedNetworkSource =
        coreNetworkApi.postsFeedNetworkSource()
    override fun getNetworkSource(): PollSource =
        coreNetworkApi.pollSource()
    override fun getNavigation(): NavigationApi =
        navigationApi

    override fun getVoteInteractor(): VoteInteractor =
        voteCoreComponent.getVoteInteractor()
    override fun getAnalytics(): AnalyticsTracker =
        analyticsFeatureApi.getAnalyticsTracker()
    override fun getComplaintsInteractor(): ComplaintsInteractor =
        complaintsInteractorProvider.getComplaintsInteractor()
    /**
     * adsRepository and, further down, adsDelegateFactory are property reads on adsCoreApi, not
     * function calls, so any work needed to produce them belongs to those properties.
     */
    override fun getAdsInteractor(): AdsRepository =
        adsCoreApi.adsRepository

    override fun getCommentCountNotificator(): CommentCountNotificator =
        appComponent.getCommentCountNotificator()

    override fun getNotificationManager(): AuthNotificationRepository =
        appComponent.getAuthNotificationRepository()

    override fun getUserInteractor(): UserStatsFetcher =
        userProvider.getUserLoader()

    override fun getAdsPresenter(): AdsDelegateFactory =
        adsCoreApi.adsDelegateFactory

    /**
     * The four admin getters each read one property of adminComponent, in order the vote, content,
     * report and status use cases, and each compiles only while that property has the type
     * declared here.
     */
    override fun getAdminInteractor(): VoteUseCase =
        adminComponent.voteUseCase

    override fun getContentUseCase(): ContentUseCase =
        adminComponent.contentUseCase

    override fun getReportUseCase(): ReportUseCase =
        adminComponent.reportUseCase

    override fun getStatusUseCase(): StatusUseCase =
        adminComponent.statusUseCase

}
