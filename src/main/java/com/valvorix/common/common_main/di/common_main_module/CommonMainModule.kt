/*
 * Dagger module that builds the collaborators of the main screen: interactors, network log UI
 * pieces, update and feedback controllers, ad wrappers, and the deep link parsing chain. Each
 * provider either constructs an implementation from its parameters or forwards an object exposed
 * by a wider API such as AppComponent, AdsCoreApi or CoreSettingsApi. Link handling is wired as a
 * chain: AppLinksHandlerImpl gets a GeneralAppLinkParser, which gets a DeepLinkResolver, which
 * gets every region-specific parser. No provider here is scoped, so the constructing providers run
 * again, and create a new object, on every request.
 */
package com.valvorix.common.common_main.di.common_main_module

import android.content.Context
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractorImpl
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractorImpl
import com.valvorix.common.common_main.domain.interactor.ResultHandlerInteractor
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler
import com.valvorix.common.common_main.navigation.app_links.AppLinksHandlerImpl
import com.valvorix.common.common_main.navigation.app_links.GeneralAppLinkParser
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkHandler
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkResolver
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMainScreenParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMatchCenterParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkProfileParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkSubscriptionsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntBlogParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser
import com.valvorix.common.common_main.presentation.InitialItemsCreator
import com.valvorix.common.common_main.presentation.control.AppTypeControl
import com.valvorix.common.common_main.presentation.control.BottomNavigationContextMenuViewControllerImpl
import com.valvorix.common.common_main.presentation.feedback.FeedbackDialogLauncher
import com.valvorix.common.common_main.presentation.feedback.impl.FeedbackDialog
import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogUiMapper
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager
import com.valvorix.common.common_main.presentation.update.AppUpdateViewControllerImpl
import com.valvorix.common.common_main.presentation.update.UpdatePresenter
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.InterstitialAdsController
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import dagger.Module
import dagger.Provides

/**
 * Providers reach other feature modules only through the API interfaces passed as parameters; for
 * example, the settings repositories are obtained through CoreSettingsApi.
 */
@Module
class CommonMainModule {

    /**
     * The interactor is given only the tracker taken from the analytics API, not the
     * AnalyticsFeatureApi itself.
     */
    @Provides
    fun provideAnalyticsInteractor(analyticsCoreApi: AnalyticsFeatureApi): AnalyticsInteractor {
        return AnalyticsInteractorImpl(analyticsCoreApi.getAnalyticsTracker())
    }

    @Provides
    fun provideMainActivityInteractor(
        pushSettingsInteractor: PushSettingsInteractor,
        remoteSettingsCoreApi: RemoteSettingsCoreApi,
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        appScopeProvider: CoroutineScopes,
        languagesProvider: LanguageSettings,
        hasUserActivePremiumInteractor: HasUserActivePremiumInteractor
    ): MainActivityInteractor {
        // Three repositories come from the settings APIs: main and network settings from
        // CoreSettingsApi, and remote config from RemoteSettingsCoreApi. The dispatcher provider
        // is read from AppComponent directly, the same call that provideDispatcherProvider
        // forwards.
        return MainActivityInteractorImpl(
            settingsLocalSource = settingsCoreApi.getMainSettingsRepository(),
            pushSettingsInteractor = pushSettingsInteractor,
            remoteConfigSource = remoteSettingsCoreApi.getRemoteSettingsRepository(),
            networkSettingsLocalSource = settingsCoreApi.getNetworkSettingsRepository(),
            dispatcherProvider = commonUtilsApi.getDispatcherProvider(),
            appScopeProvider = appScopeProvider,
            languagesProvider = languagesProvider,
            hasUserActivePremiumInteractor = hasUserActivePremiumInteractor
        )
    }

    @Provides
    fun provideNetworkLogScreenMapper(dateFormat: DateParser): NetworkLogUiMapper {
        // This module has no provider for DateParser, so it has to be supplied from outside this
        // module for the graph to build.
        return NetworkLogUiMapper(dateFormat)
    }

    @Provides
    fun provideNetworkMonitorUIController(
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider,
        networkLogScreenMapper: NetworkLogUiMapper,
    ): NetworkMonitorUIController {
        // Arguments are positional and ordered mediator, mapper, dispatcher, which differs from
        // the parameter order above; any reordering must follow the NetworkMonitorUIController
        // constructor, not this signature.
        return NetworkMonitorUIController(eventMediator, networkLogScreenMapper, dispatcherProvider)
    }

    /**
     * The binding is declared as the general ResultHandlerInteractor type, so every request for
     * that type receives the save implementation, and a second provider returning
     * ResultHandlerInteractor would give Dagger a duplicate binding error.
     */
    @Provides
    fun provideSaveLatestUpdateAttemptAppVersionInteractor(
        settingsCoreApi: CoreSettingsApi,
        resultHandler: ResultHandler
    ): ResultHandlerInteractor {
        return SaveLatestUpdateAttemptAppVersionInteractorImpl(
            settingsLocalSource = settingsCoreApi.getMainSettingsRepository(),
            resultHandler = resultHandler
        )
    }

    @Provides
    fun provideGetLatestUpdateAttemptAppVersionInteractor(
        settingsCoreApi: CoreSettingsApi,
        resultHandler: ResultHandler
    ): GetLatestUpdateAttemptAppVersionInteractor {
        // Repository and handler are passed positionally here, while the save variant above names
        // them; both read the main settings repository from CoreSettingsApi.
        return GetLatestUpdateAttemptAppVersionInteractorImpl(
            settingsCoreApi.getMainSettingsRepository(),
            resultHandler
        )
    }

    @Provides
    fun provideScreensCounter(commonUtilsApi: AppComponent): ScreensCounter {
        // Forwards the counter held by AppComponent instead of creating one, so injected users get
        // whatever instance that component returns.
        return commonUtilsApi.getScreensCounter()
    }

    /**
     * Dagger resolves bindings by return type, not by method name, so this binds
     * InitialItemsCreator whatever the method is called.
     */
    @Provides
    fun provideResourceProvider(resourceManager: ResourceManager): InitialItemsCreator {
        return InitialItemsCreator(resourceManager = resourceManager)
    }

    /**
     * Requests for AppTypeControl receive the bottom navigation context menu controller, built
     * around the injected AppTypeHolder.
     */
    @Provides
    fun provideBottomNavigationContextMenuViewController(appTypeHolder: AppTypeHolder): AppTypeControl {
        return BottomNavigationContextMenuViewControllerImpl(appTypeHolder)
    }

    @Provides
    fun provideAppLinksHandler(
        appNavigator: NavigationApi,
        context: Context,
        appLinkParser: GeneralAppLinkParser,
        appTypeHolder: AppTypeHolder
    ): AppLinkHandler {
        // The host is read from the app_links_host string resource each time this provider runs,
        // so the handler holds a plain String, and a Context binding has to exist for the graph to
        // build.
        return AppLinksHandlerImpl(
            appLinkParser = appLinkParser,
            appNavigator = appNavigator,
            dynamicLinksHost = context.getString(R.string.app_links_host),
            appTypeHolder = appTypeHolder
        )
    }

    /**
     * Both ad bindings forward properties of AdsCoreApi; nothing is constructed here, and
     * InterstitialAdManager below wraps this same controller.
     */
    @Provides
    fun provideInterstitialSource(adsCoreApi: AdsCoreApi): InterstitialAdsController {
        return adsCoreApi.interstitialAdsController
    }

    @Provides
    fun provideAdsManager(adsCoreApi: AdsCoreApi): AdsRepository {
        return adsCoreApi.adsRepository
    }

    @Provides
    fun provideGeneralAppLinkParser(
        deepLinkRouter: DeepLinkHandler,
        appTypeHolder: AppTypeHolder
    ): GeneralAppLinkParser {
        // The general parser delegates to the DeepLinkHandler, which is the DeepLinkResolver
        // produced by provideDeepLinkRouter.
        return GeneralAppLinkParser(
            deepLinkRouter = deepLinkRouter,
            appTypeHolder = appTypeHolder,
        )
    }

    /**
     * Collects all fourteen parsers plus the app type holder into DeepLinkResolver; adding a
     * parser means a provider method below, a parameter here and a named argument in the
     * constructor call.
     */
    @Provides
    fun provideDeepLinkRouter(
        appTypeHolder: AppTypeHolder,
        deepLinkUaByTagParser: DeepLinkUaByTagParser,
        deepLinkUaByBlogsParser: DeepLinkUaByBlogsParser,
        deepLinkIntTagParser: DeepLinkIntTagParser,
        deepLinkProfileParser: DeepLinkProfileParser,
        deepLinkIntBlogParser: DeepLinkIntBlogParser,
        deepLinkIntNewsParser: DeepLinkIntNewsParser,
        deepLinkUaByNewsParser: DeepLinkUaByNewsParser,
        deepLinkMatchCenterParser: DeepLinkMatchCenterParser,
        deepLinkUaByPostParser: DeepLinkUaByPostParser,
        deepLinkUaByUserBlogParser: DeepLinkUaByUserBlogParser,
        deepLinkSubscriptionsParser: DeepLinkSubscriptionsParser,
        deepLinkUaByMatchParser: DeepLinkUaByMatchParser,
        deepLinkIntMatchParser: DeepLinkIntMatchParser,
        deepLinkMainScreenParser: DeepLinkMainScreenParser
    ): DeepLinkHandler {
        return DeepLinkResolver(
            appTypeHolder = appTypeHolder,
            deepLinkUaByTagParser = deepLinkUaByTagParser,
            deepLinkUaByBlogsParser = deepLinkUaByBlogsParser,
            deepLinkIntTagParser = deepLinkIntTagParser,
            deepLinkProfileParser = deepLinkProfileParser,
            deepLinkIntBlogParser = deepLinkIntBlogParser,
            deepLinkIntNewsParser = deepLinkIntNewsParser,
            deepLinkUaByNewsParser = deepLinkUaByNewsParser,
            deepLinkMatchCenterParser = deepLinkMatchCenterParser,
            deepLinkUaByPostParser = deepLinkUaByPostParser,
            deepLinkUaByUserBlogParser = deepLinkUaByUserBlogParser,
            deepLinkSubscriptionsParser = deepLinkSubscriptionsParser,
            deepLinkUaByMatchParser = deepLinkUaByMatchParser,
            deepLinkIntMatchParser = deepLinkIntMatchParser,
            deepLinkMainScreenParser = deepLinkMainScreenParser
        )
    }

    @Provides
    fun provideDeepLinkUaByTagParser(appTypeHolder: AppTypeHolder): DeepLinkUaByTagParser {
        // The UaBy tag parser keeps the holder itself, whereas the international tag parser below
        // is given a single app type value.
        return DeepLinkUaByTagParser(appTypeHolder)
    }

    @Provides
    fun provideDeepLinkUaByBlogsParser(): DeepLinkUaByBlogsParser {
        return DeepLinkUaByBlogsParser()
    }

    @Provides
    fun provideDeepLinkIntTagParser(appTypeHolder: AppTypeHolder): DeepLinkIntTagParser {
        // getAppType is called when this provider runs, so the parser holds the app type value of
        // that moment rather than the holder.
        return DeepLinkIntTagParser(appTypeHolder.getAppType())
    }

    /**
     * The profile, blog, news, match center, post and user blog parsers take no arguments, so
     * unlike the tag and subscriptions parsers they receive nothing from AppTypeHolder at
     * construction.
     */
    @Provides
    fun provideDeepLinkProfileParser(): DeepLinkProfileParser {
        return DeepLinkProfileParser()
    }

    @Provides
    fun provideDeepLinkIntBlogParser(): DeepLinkIntBlogParser {
        return DeepLinkIntBlogParser()
    }

    @Provides
    fun provideDeepLinkIntNewsParser(): DeepLinkIntNewsParser {
        return DeepLinkIntNewsParser()
    }

    @Provides
    fun provideDeepLinkUaByNewsParser(): DeepLinkUaByNewsParser {
        return DeepLinkUaByNewsParser()
    }

    @Provides
    fun provideDeepLinkMatchCenterParser(): DeepLinkMatchCenterParser {
        return DeepLinkMatchCenterParser()
    }

    @Provides
    fun provideDeepLinkUaByPostParser(): DeepLinkUaByPostParser {
        return DeepLinkUaByPostParser()
    }

    @Provides
    fun provideDeepLinkUaByUserBlogParser(): DeepLinkUaByUserBlogParser {
        return DeepLinkUaByUserBlogParser()
    }

    @Provides
    fun provideCheckShouldShowOnboardingInteractor(getOnboardingIsShownInteractor: SettingsRepository): CheckShouldShowOnboardingInteractor {
        // The parameter is named like an interactor but is a SettingsRepository, which the
        // onboarding check receives as its only dependency.
        return CheckShouldShowOnboardingInteractorImpl(getOnboardingIsShownInteractor)
    }

    @Provides
    fun provideDeepLinkSubscriptionsParser(appTypeHolder: AppTypeHolder): DeepLinkSubscriptionsParser {
        // Like the UaBy tag parser, the subscriptions parser keeps the AppTypeHolder rather than a
        // snapshot of its type.
        return DeepLinkSubscriptionsParser(appTypeHolder)
    }

    @Provides
    fun provideAppUpdateViewController(): UpdatePresenter {
        // UpdatePresenter requests receive AppUpdateViewControllerImpl, which takes no constructor
        // arguments.
        return AppUpdateViewControllerImpl()
    }

    @Provides
    fun provideShakeDetector(commonUtilsApi: AppComponent): ShakeDetector {
        // Forwarded from AppComponent, like the screens counter.
        return commonUtilsApi.getShakeDetector()
    }

    @Provides
    fun provideDispatcherProvider(commonUtilsApi: AppComponent): DispatcherProvider {
        // The network monitor controller gets its dispatchers through this binding, while the main
        // activity interactor calls the same AppComponent method itself.
        return commonUtilsApi.getDispatcherProvider()
    }

    @Provides
    fun provideFeedbackController(): FeedbackDialogLauncher {
        // FeedbackDialogLauncher is bound to a FeedbackDialog built with no arguments.
        return FeedbackDialog()
    }

    @Provides
    fun provideDeepLinkUaByMatchParser(): DeepLinkUaByMatchParser {
        // The UaBy and international match parsers are separate types, and the resolver receives
        // each under its own parameter.
        return DeepLinkUaByMatchParser()
    }

    @Provides
    fun provideDeepLinkIntMatchParser(): DeepLinkIntMatchParser {
        return DeepLinkIntMatchParser()
    }

    @Provides
    fun provideDeepLinkMainScreenParser(): DeepLinkMainScreenParser {
        return DeepLinkMainScreenParser()
    }

    @Provides
    fun provideInterstitialController(interstitialSource: InterstitialAdsController): InterstitialAdManager {
        // The manager wraps the controller from provideInterstitialSource, so it uses the instance
        // AdsCoreApi exposes.
        return InterstitialAdManager(interstitialSource)
    }
}
