/*
 * Builds the whole dependency surface of the profile feature by implementing ProfileDependencies
 * over twenty-two constructor arguments, mostly components plus a few plain objects. Every
 * override is a single expression of one of three kinds. It returns a constructor argument, reads
 * a property of a component or calls a component accessor. The two String getters are the
 * exception: they look up a string resource through the app component's resource manager. No state
 * is kept beyond the constructor fields, so call order does not matter, but every component must
 * be built before the profile feature starts asking. Many method names do not match the type they
 * return or the accessor they call, so go by the declared return type when re-pointing a getter.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.comments.di.CommentsRepository
import com.valvorix.common.common_bl.comments.domain.GetUserCommentsInteractor
import com.valvorix.common.common_bl.countries.di.CountriesDependency
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.settings.di.SettingsComponentApi
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_main.R
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.language.LanguageManager2
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_auth.di.CoreAuthAccessors
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.NewsSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * Only code in this Kotlin module can assemble the profile feature's graph, because the
 * constructor is internal. The parameters navigationApi and languageSettings share their names
 * with the methods that return them. Kotlin allows this because properties and functions are
 * resolved separately.
 */
class ProfileDependenciesImpl internal constructor(
    private val appContext: Context,
    private val appComponent: AppComponent,
    private val contentSubscriptionsComponent: ContentSubscriptionsComponent,
    private val analyticsComponent: AnalyticsFeatureApi,
    private val adsComponent: AdsCoreApi,
    private val networkComponent: ComponentDependencies,
    private val coreSettings: CoreSettingsApi,
    private val complaintsProvider: ComplaintsInteractorProvider,
    private val authComponent: CoreAuthAccessors,
    private val commentsFeature: CommentsComponent,
    private val voteCoreComponent: VoteCoreComponent,
    private val innerNavigation: NavigationActions,
    private val ciceroneRouter: NavigatorHolder,
    private val navigationApi: NavigationApi,
    private val languageSettings: LanguageSettings,
    private val discussionsComponent: DiscussionsComponent,
    private val countriesDependency: CountriesDependency,
    private val commentsDependency: CommentsRepository,
    private val userProvider: UserProvider,
    private val subscriptionsComponent: SubscriptionsComponent,
    private val adminComponent: AdminComponent,
    private val settingsComponent: SettingsComponentApi
) : com.valvorix.feature.feature_profile.di.ProfileDependencies {

    /**
     * This first block forwards shared app-wide services straight from AppComponent properties.
     */
    override fun dispatcherProvider(): DispatcherProvider = appComponent.dispatcherProvider

    override fun resultHandler(): ResultHandler = appComponent.resultHandler

    override fun eventMediator(): EventMediator = appComponent.eventMediator

    override fun commentCountNotificator(): CommentCountNotificator = appComponent.commentCountNotificator

    override fun profileUpdateNotificator(): ProfileUpdateNotificator = appComponent.profileUpdateNotificator

    /**
     * Network sources are obtained by calling accessors on ComponentDependencies for each request,
     * while the AppComponent entries are read as properties.
     */
    override fun profileNetworkSource(): ProfileNetworkSource = networkComponent.profileNetworkSource()

    override fun adsDelegateFactory(): AdsDelegateFactory = adsComponent.adsDelegateFactory

    override fun darkModeDetector(): DarkModeDetector = appComponent.darkModeDetector

    /**
     * The LanguageManager2 type is served by the AppComponent property named languageHolder.
     */
    override fun languageManager(): LanguageManager2 = appComponent.languageHolder

    /**
     * Both user fetchers come from UserProvider: this one through getUserStatusProvider, and
     * userStatsFetcher further down through getUserLoader.
     */
    override fun userSettingsFetcher(): UserSettingsFetcher = userProvider.getUserStatusProvider()

    override fun resourceManager(): ResourceManager = appComponent.resourceManager

    override fun screensCounter(): ScreensCounter = appComponent.screensCounter

    override fun complaintsInteractor(): ComplaintsInteractor = complaintsProvider.complaintsInteractor

    override fun analyticsTracker(): AnalyticsTracker = analyticsComponent.analyticsTracker

    override fun networkSettingsDataSource(): NetworkSettingsDataSource = coreSettings.networkSettingsRepository

    /**
     * Every admin-related getter reads AdminComponent. ModerationUseCase is served here, and
     * StatusUseCase, ReportUseCase, ContentUseCase and VoteUseCase follow below. Apart from
     * contentUseCase, each getter's name differs from its use-case type.
     */
    override fun adminInteractor(): ModerationUseCase = adminComponent.moderationUseCase

    override fun commentsInteractor(): GetUserCommentsInteractor = commentsDependency.userCommentsInteractor

    override fun contentSubscriptionInteractor(): ContentSubscriptionInteractor = contentSubscriptionsComponent.contentSubscriptionInteractor()

    override fun discussionsInteractor(): GetUnreadDiscussionsCountInteractor = discussionsComponent.unreadDiscussionsCountInteractor

    /**
     * The three comments-feature getters call different CommentsComponent accessors. The
     * like-action interactor serves ContentActionInteractor, the report-action interactor serves
     * ContentActionWithExtraInteractor, and the actions interactor serves PendingActionStore.
     */
    override fun commentsActionHandler(): ContentActionInteractor = commentsFeature.getLikeActionInteractor()

    override fun contentActionWithExtraInteractor(): ContentActionWithExtraInteractor = commentsFeature.getReportActionInteractor()

    override fun commentsActionInteractor(): PendingActionStore = commentsFeature.getActionsInteractor()

    /**
     * Checking and setting the network-monitor flag both come from SettingsComponentApi, the check
     * through a getter method and the setter through the settingsRepository property.
     */
    override fun settingsInteractor(): CheckNetworkMonitorEnabledInteractor = settingsComponent.getSettingsLoader()

    override fun setNetworkMonitorEnabledInteractor(): SetNetworkMonitorEnabledInteractor = settingsComponent.settingsRepository

    override fun userDataSource(): UserDataSource = coreSettings.userRepository

    /**
     * The bare name inside the class body resolves to the constructor property, so this returns
     * the passed-in object and does not recurse.
     */
    override fun navigationApi(): NavigationApi = navigationApi

    /**
     * authInteractor and googleAuthHandler both come from CoreAuthAccessors, via getAuthInteractor
     * and getGooglePresenter.
     */
    override fun authInteractor(): AuthInteractor = authComponent.getAuthInteractor()

    override fun countriesInteractor(): GetCountriesInteractor = countriesDependency.countriesInteractor

    override fun voteInteractor(): VoteInteractor = voteCoreComponent.getVoteInteractor()

    /**
     * As with navigationApi, this returns the constructor property of the same name without
     * recursing.
     */
    override fun languageSettings(): LanguageSettings = languageSettings

    override fun context(): Context = appContext

    override fun appTypeHolder(): AppTypeHolder = appComponent.appTypeHolder

    /**
     * The subscription-settings variant interactor is obtained from provideSubscriptionSaver. The
     * premium check at the end of the class comes from a different accessor,
     * provideSubscriptionRefresh.
     */
    override fun subscriptionSettingsVariantInteractor(): GetSubscriptionSettingsVariantInteractor = subscriptionsComponent.provideSubscriptionSaver()

    override fun settingsLocalSource(): SettingsLocalSource = coreSettings.mainSettingsRepository

    override fun googleAuthHandler(): GoogleAuthHandler = authComponent.getGooglePresenter()

    /**
     * Resolved from this module's string resources through getValvorixResourceManager() on every
     * call, with no caching.
     */
    override fun appVersion(): String = appComponent.resourceManager.getString(R.string.app_version_name)

    override fun appName(): String = appComponent.resourceManager.getString(R.string.api_base_url)

    override fun authNotificationRepository(): AuthNotificationRepository = appComponent.authNotificationRepository

    override fun navigationActions(): NavigationActions = innerNavigation

    override fun adminChecker(): StatusUseCase = adminComponent.statusUseCase

    override fun adminPermissions(): ReportUseCase = adminComponent.reportUseCase

    /**
     * The Cicerone NavigatorHolder is passed through as given, alongside the two app navigation
     * objects, so the profile feature can set and remove its own Navigator on it.
     */
    override fun ciceroneNavigation(): NavigatorHolder = ciceroneRouter

    override fun contentUseCase(): ContentUseCase = adminComponent.contentUseCase

    /**
     * newsSource and pushSettingsNetworkSource are further ComponentDependencies accessors, called
     * on each request.
     */
    override fun newsSource(): NewsSource = networkComponent.newsSource()

    override fun adminRepository(): VoteUseCase = adminComponent.voteUseCase

    /**
     * The same AdsCoreApi supplies both the AdsDelegateFactory above and this AdsRepository.
     */
    override fun adsRepository(): AdsRepository = adsComponent.adsRepository

    override fun userStatsFetcher(): UserStatsFetcher = userProvider.getUserLoader()

    override fun pushSettingsNetworkSource(): PushSettingsNetworkSource = networkComponent.pushSettingsNetworkSource()

    /**
     * Calls the same provideSubscriptionRefresh accessor that CoreAdsDependenciesImpl uses for its
     * premium check.
     */
    override fun subscriptionsRepository(): HasUserActivePremiumInteractor = subscriptionsComponent.provideSubscriptionRefresh()

}
