/*
 * Builds the object graph for the main activity, two kinds of main fragment and the FCM push
 * service, drawing outside objects from a CommonMainComponent2 handed to the builder. The builder
 * creates default modules and passes them, with that dependency source, to
 * CommonMainComponentImpl. Its constructor wires every Provider field once in initialize(). Those
 * providers either read straight from CommonMainComponent2 on each get() or chain module factories
 * over other providers; three are wrapped in DoubleCheck so one result lasts for the component's
 * life. The four inject methods then push values or Lazy handles into the given objects through
 * their injector classes.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsPlacementUseCase;
import com.valvorix.common.common_bl.ads.domain.GetBannerAdUseCase;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_main.di.application_modules.CoreModule;
import com.valvorix.common.common_main.di.application_modules.FcmHelperFactory;
import com.valvorix.common.common_main.di.application_modules.PushHandlerFactory;
import com.valvorix.common.common_main.di.application_modules.PushProviderFactory;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntNewsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser;
import com.valvorix.common.common_main.presentation.BaseClubMainFragment;
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment;
import com.valvorix.common.common_main.presentation.ClubMainFragmentInjector;
import com.valvorix.common.common_main.presentation.FlagmanMainFragmentInjector;
import com.valvorix.common.common_main.presentation.InitialItemsCreator;
import com.valvorix.common.common_main.presentation.control.AppTypeControl;
import com.valvorix.common.common_main.presentation.screen.MainActivity;
import com.valvorix.common.common_main.presentation.screen.MainActivityInjector;
import com.valvorix.common.common_main.presentation.screen.view_model.ScreenViewModelFactory;
import com.valvorix.common.common_main.presentation.view_model.FragmentViewModelFactory;
import com.valvorix.common.common_main.push.FCMService;
import com.valvorix.common.common_main.push.FcmServiceInjector;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The class is abstract and has no instance state, so callers only use builder(), set the
 * CommonMainComponent2 and call build().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public abstract class DaggerCommonMainComponent {
  // Returns a new builder on each call, so components built from separate builders own separate
  // cached providers.
  public static CommonMainComponentBuilder builder() {
    return new CommonMainComponentBuilder();
  }

  // Collects the inputs for one component; only the CommonMainComponent2 must be set, and both
  // modules fall back to new default instances in build().
  public static final class CommonMainComponentBuilder {
    /**
     * Stays null until build() fills it with a new CoreModule, which then backs
     * PushHandlerFactory, PushProviderFactory and FcmHelperFactory.
     */
    private CoreModule coreModule;

    /**
     * Stays null until build() fills it; every other module factory in initialize() reads from
     * this one instance, as do the direct provide calls.
     */
    private CommonMainModule commonMainModule;

    /**
     * Required source of all outside objects; build() refuses to finish while it is null.
     */
    private CommonMainComponent2 dependencies;

    private CommonMainComponentBuilder() {
    }

    /**
     * Fails at once with NullPointerException on null instead of waiting for build(); a second
     * call replaces the earlier value.
     */
    public CommonMainComponentBuilder commonMainComponent2(CommonMainComponent2 dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Fills in missing modules first, then checks the dependency source; if
     * commonMainComponent2(...) was never called it throws IllegalStateException naming
     * CommonMainComponent2.
     */
    public CommonMainComponent build() {
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (commonMainModule == null) {
        this.commonMainModule = new CommonMainModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, CommonMainComponent2.class);
      return new CommonMainComponentImpl(coreModule, commonMainModule, dependencies);
    }
  }

  // Holds one wired graph whose providers refer to each other through fields, so every object
  // resolved through one instance shares the same cached data source, control and routing values.
  private static final class CommonMainComponentImpl extends CommonMainComponent {
    /**
     * Kept for the lookups made at injection time, such as router, ads hosts and language manager,
     * which bypass the Provider fields.
     */
    private final CommonMainComponent2 dependencies;

    /**
     * Kept for the per-call provide methods: provideControl, provideScreenHelper and the update
     * presenter in injectMainActivity2.
     */
    private final CommonMainModule commonMainModule;

    private final CommonMainComponentImpl commonMainComponentImpl = this;

    /**
     * Each Provider field is set once in initialize() and never reassigned; the raw-typed ones
     * hold factories whose element type this class does not name.
     */
    private Provider<ComponentDependencies> networkComponentProvider;

    private Provider<ResultHandler> resultHandlerProvider;

    /**
     * Built by PushHandlerFactory from the network component and result handler providers;
     * unscoped, it is only an input to dataSourceProvider.
     */
    private Provider httpClientProvider;

    private Provider<AppComponent> diProvider;

    private Provider<CoreSettingsApi> settingsDiProvider;

    /**
     * Cached once per component and shared by repositoryProvider, screenViewModelProvider and the
     * FCM service, so all of them receive the same instance.
     */
    private Provider dataSourceProvider;

    private Provider<RemoteSettingsCoreApi> remoteSettingsProvider;

    private Provider<CoroutineScopes> coroutinesProvider;

    private Provider<LanguageSettings> languageProvider;

    private Provider<HasUserActivePremiumInteractor> subscriptionGProvider;

    private Provider repositoryProvider;

    private Provider<NetworkInterceptorController> interceptorProvider;

    private Provider userRepoProvider;

    /**
     * Shared by screenViewModelProvider and networkMonitorUIControllerProvider; it is not cached,
     * so each get() goes back to CoroutinesFactory.
     */
    private Provider settingsRepoProvider;

    private Provider<AdsCoreApi> adsDiProvider;

    private Provider adsRepoProvider;

    private Provider<AnalyticsFeatureApi> analyticsDiProvider;

    /**
     * Feeds three consumers: the screen view model, the fragment view model and the push helper.
     */
    private Provider navigationRepoProvider;

    private Provider<NavigationApi> navigationProvider;

    private Provider appStateProvider;

    private Provider authStateProvider;

    private Provider settingsResultProvider;

    private Provider<DisposeSubscriptionManagerInteractor> subscriptionAProvider;

    /**
     * Used by the screen view model and as the only input of controlProvider.
     */
    private Provider adsProvider;

    private Provider<EventMediator> eventMediatorProvider;

    private Provider<GetBannerAdUseCase> adsDomainBProvider;

    private Provider<GetAdsConfigUseCase> adsDomainFProvider;

    private Provider<GetAdsPlacementUseCase> adsDomainLProvider;

    private Provider<AuthInteractor> authProvider;

    private Provider<AuthNotificationRepository> notificationProvider;

    private Provider<SettingsRepository> settingsDomainBProvider;

    private Provider settingsFactoryProvider;

    private Provider<CheckNetworkMonitorEnabledInteractor> settingsAProvider;

    private Provider<GetSubscriptionProfileIdInteractor> subscriptionCProvider;

    private Provider<UserNameUpdater> userDomainProvider;

    /**
     * Unscoped: each MainActivity injection gets its own Lazy, which calls get() once and keeps
     * that result, so two activities injected from one component trigger two separate get() calls.
     */
    private Provider screenViewModelProvider;

    private Provider<DateParser> dateProvider;

    private Provider screenHolderProvider;

    private Provider networkMonitorUIControllerProvider;

    /**
     * DoubleCheck.lazy returns a provider that is already a DoubleCheck as is, so the activity and
     * both fragment kinds resolve to this one object.
     */
    private Provider controlProvider;

    /**
     * Read from the dependency source on each get(); used by routingProvider and pushProvider.
     */
    private Provider<Context> contextProvider;

    private Provider<AppTypeHolder> appTypeHolderProvider;

    /**
     * This and the following parser providers are unscoped and serve only as inputs to
     * deepLinkRegistryProvider; navigatorProvider, tagParserProvider and deepLinkProvider also
     * take the app type holder.
     */
    private Provider navigatorProvider;

    private Provider cacheProvider;

    private Provider<DeepLinkIntTagParser> tagParserProvider;

    private Provider routerProvider;

    private Provider loggerProvider;

    private Provider<DeepLinkIntNewsParser> sharedPrefsProvider;

    private Provider sessionProvider;

    private Provider themeProvider;

    private Provider clockProvider;

    private Provider storageProvider;

    private Provider deepLinkProvider;

    private Provider dispatcherProvider;

    private Provider resourceProvider;

    private Provider tagParserFactoryProvider;

    /**
     * Combines the app type holder with fourteen parser providers; its only consumer is
     * deepLinkResolverProvider.
     */
    private Provider deepLinkRegistryProvider;

    private Provider deepLinkResolverProvider;

    /**
     * Cached end of the deep link chain: parsers, then registry, then resolver, then this handler,
     * which MainActivity receives lazily.
     */
    private Provider routingProvider;

    /**
     * Depends only on the module, so the Lazy in MainActivity just defers its creation.
     */
    private Provider appLauncherProvider;

    /**
     * Unscoped; each fragment injection wraps it in a new Lazy, so club and flagman fragments do
     * not share one view model result.
     */
    private Provider fragmentViewModelProvider;

    /**
     * Built through CoreModule from the context and navigationRepoProvider; only FCMService uses
     * it.
     */
    private Provider pushProvider;

    /**
     * Stores the dependency source and module before initialize() so the per-call provide methods
     * can reach them later; the providers themselves are wired from the parameters.
     */
    private CommonMainComponentImpl(CoreModule coreModuleParam,
        CommonMainModule commonMainModuleParam, CommonMainComponent2 dependenciesParam) {
      this.dependencies = dependenciesParam;
      this.commonMainModule = commonMainModuleParam;
      initialize(coreModuleParam, commonMainModuleParam, dependenciesParam);

    }

    /**
     * Not cached: each call asks the module again with the current app type holder, and a null
     * holder from the dependency source throws NullPointerException during injection.
     */
    private AppTypeControl provideControl() {
      return AppTypeControlFactory.provideAppTypeControl(commonMainModule, Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()));
    }

    /**
     * Same per-call pattern with the resource manager; only the club fragment injection calls it.
     */
    private InitialItemsCreator provideScreenHelper() {
      return ResourcePresenterFactory.provideResourcePresenter(commonMainModule, Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()));
    }

    /**
     * Assigns providers in dependency order: each factory create() receives the current field
     * values, so a field must be set before any later create() reads it, or that factory would
     * hold a null and fail on its first get(). For example dataSourceProvider needs
     * httpClientProvider, diProvider and settingsDiProvider, so those three are set first, and
     * repositoryProvider then needs dataSourceProvider.
     */
    private void initialize(final CoreModule coreModuleParam,
        final CommonMainModule commonMainModuleParam, final CommonMainComponent2 dependenciesParam) {
      // The dependency-source adapters only store the CommonMainComponent2 here and read from it
      // later, on get().
      this.networkComponentProvider = new NetworkComponentProvider(dependenciesParam);
      this.resultHandlerProvider = new ResultHandlerProvider(dependenciesParam);
      this.httpClientProvider = PushHandlerFactory.create(coreModuleParam, networkComponentProvider, resultHandlerProvider);
      this.diProvider = new CommonUtilsDependenciesProvider(dependenciesParam);
      this.settingsDiProvider = new SettingsDependenciesProvider(dependenciesParam);
      // DoubleCheck keeps the first result and hands it back, under locking, on every later get()
      // for this component.
      this.dataSourceProvider = DoubleCheck.provider(PushProviderFactory.create(coreModuleParam, httpClientProvider, diProvider, settingsDiProvider));
      this.remoteSettingsProvider = new RemoteSettingsDependenciesProvider(dependenciesParam);
      this.coroutinesProvider = new CoroutineDispatchersProvider(dependenciesParam);
      this.languageProvider = new LanguageManagerProvider(dependenciesParam);
      this.subscriptionGProvider = new SubscriptionsGatewayProvider(dependenciesParam);
      this.repositoryProvider = PushInteractorFactory.create(commonMainModuleParam, dataSourceProvider, remoteSettingsProvider, diProvider, settingsDiProvider, coroutinesProvider, languageProvider, subscriptionGProvider);
      this.interceptorProvider = new NetworkInterceptorProvider(dependenciesParam);
      this.userRepoProvider = ScreensCounterFactory.create(commonMainModuleParam, diProvider);
      this.settingsRepoProvider = CoroutinesFactory.create(commonMainModuleParam, diProvider);
      this.adsDiProvider = new AdsDependenciesProvider(dependenciesParam);
      this.adsRepoProvider = AdsDataSourceFactory.create(commonMainModuleParam, adsDiProvider);
      this.analyticsDiProvider = new AnalyticsDependenciesProvider(dependenciesParam);
      this.navigationRepoProvider = AnalyticsInteractorFactory.create(commonMainModuleParam, analyticsDiProvider);
      this.navigationProvider = new NavigationApiProvider(dependenciesParam);
      this.appStateProvider = ShakeDetectorFactory.create(commonMainModuleParam, diProvider);
      this.authStateProvider = PreferenceInteractorFactory.create(commonMainModuleParam, settingsDiProvider, resultHandlerProvider);
      this.settingsResultProvider = ResultHandlerInteractorFactory.create(commonMainModuleParam, settingsDiProvider, resultHandlerProvider);
      this.subscriptionAProvider = new SubscriptionsUseCaseProvider(dependenciesParam);
      this.adsProvider = AdsProcessorFactory.create(commonMainModuleParam, adsDiProvider);
      this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
      this.adsDomainBProvider = new AdsRepositoryProvider(dependenciesParam);
      this.adsDomainFProvider = new AdsInteractorProvider(dependenciesParam);
      this.adsDomainLProvider = new AdsSettingsProvider(dependenciesParam);
      this.authProvider = new AuthInteractorProvider(dependenciesParam);
      this.notificationProvider = new NotificationManagerProvider(dependenciesParam);
      this.settingsDomainBProvider = new SettingsRepositoryProvider(dependenciesParam);
      this.settingsFactoryProvider = SettingsInteractorFactory.create(commonMainModuleParam, settingsDomainBProvider);
      this.settingsAProvider = new SettingsInteractorProvider(dependenciesParam);
      this.subscriptionCProvider = new SubscriptionRepositoryProvider(dependenciesParam);
      this.userDomainProvider = new UserRepositoryProvider(dependenciesParam);
      // The screen view model draws on twenty-three providers and no module; nothing is built
      // until MainActivity reads its Lazy.
      this.screenViewModelProvider = ScreenViewModelFactory.create(repositoryProvider, interceptorProvider, userRepoProvider, settingsRepoProvider, adsRepoProvider, navigationRepoProvider, dataSourceProvider, navigationProvider, appStateProvider, authStateProvider, settingsResultProvider, subscriptionAProvider, adsProvider, eventMediatorProvider, adsDomainBProvider, adsDomainFProvider, adsDomainLProvider, authProvider, notificationProvider, settingsFactoryProvider, settingsAProvider, subscriptionCProvider, userDomainProvider);
      this.dateProvider = new DateFormatterProvider(dependenciesParam);
      this.screenHolderProvider = NetworkLogMapperFactory.create(commonMainModuleParam, dateProvider);
      this.networkMonitorUIControllerProvider = NetworkMonitorUIControllerFactory.create(commonMainModuleParam, eventMediatorProvider, settingsRepoProvider, screenHolderProvider);
      // Wrapped so the object built from adsProvider is kept once per component.
      this.controlProvider = DoubleCheck.provider(ScreenPresenterFactory.create(commonMainModuleParam, adsProvider));
      this.contextProvider = new ContextProvider(dependenciesParam);
      this.appTypeHolderProvider = new AppTypeHolderProvider(dependenciesParam);
      this.navigatorProvider = UaByTagParserFactory.create(commonMainModuleParam, appTypeHolderProvider);
      this.cacheProvider = UaByBlogsParserFactory.create(commonMainModuleParam);
      this.tagParserProvider = DeepLinkIntTagParserFactory.create(commonMainModuleParam, appTypeHolderProvider);
      this.routerProvider = CommonDeepLinkParserFactory.create(commonMainModuleParam);
      this.loggerProvider = DeepLinkParserFactory.create(commonMainModuleParam);
      this.sharedPrefsProvider = InternationalDeepLinkParserFactory.create(commonMainModuleParam);
      this.sessionProvider = UaByNewsParserFactory.create(commonMainModuleParam);
      this.themeProvider = MatchCenterParserFactory.create(commonMainModuleParam);
      this.clockProvider = UaByPostParserFactory.create(commonMainModuleParam);
      this.storageProvider = UaByUserBlogParserFactory.create(commonMainModuleParam);
      this.deepLinkProvider = AppTypeParserFactory.create(commonMainModuleParam, appTypeHolderProvider);
      this.dispatcherProvider = UaByMatchParserFactory.create(commonMainModuleParam);
      this.resourceProvider = DeepLinkIntMatchParserFactory.create(commonMainModuleParam);
      this.tagParserFactoryProvider = MainScreenParserFactory.create(commonMainModuleParam);
      // Fan-in point of deep link parsing: all fourteen parser providers plus the app type holder.
      this.deepLinkRegistryProvider = DeepLinkNavigatorFactory.create(commonMainModuleParam, appTypeHolderProvider, navigatorProvider, cacheProvider, tagParserProvider, routerProvider, loggerProvider, sharedPrefsProvider, sessionProvider, themeProvider, clockProvider, storageProvider, deepLinkProvider, dispatcherProvider, resourceProvider, tagParserFactoryProvider);
      this.deepLinkResolverProvider = GeneralAppLinkParserFactory.create(commonMainModuleParam, deepLinkRegistryProvider, appTypeHolderProvider);
      // Cached, so the handler built from navigation, context and resolver is the same for every
      // MainActivity injected from this component.
      this.routingProvider = DoubleCheck.provider(AppLinkHandlerFactory.create(commonMainModuleParam, navigationProvider, contextProvider, deepLinkResolverProvider, appTypeHolderProvider));
      this.appLauncherProvider = FeedbackFactory.create(commonMainModuleParam);
      this.fragmentViewModelProvider = FragmentViewModelFactory.create(navigationRepoProvider, eventMediatorProvider, navigationProvider);
      this.pushProvider = FcmHelperFactory.create(coreModuleParam, contextProvider, navigationRepoProvider);
    }

    /**
     * Gives the club fragment two objects built now, the screen helper and app type control, plus
     * two Lazy handles; the control handle shares the cached value, the view model handle does
     * not.
     */
    private BaseClubMainFragment injectBaseClubMainFragment2(BaseClubMainFragment instance) {
      ClubMainFragmentInjector.injectInitialItemsCreator(instance, provideScreenHelper());
      ClubMainFragmentInjector.injectAppTypeControl(instance, provideControl());
      ClubMainFragmentInjector.injectControl(instance, DoubleCheck.lazy(controlProvider));
      ClubMainFragmentInjector.injectViewModel(instance, DoubleCheck.lazy(fragmentViewModelProvider));
      return instance;
    }

    /**
     * Flagman fragments receive only the control and view model handles; this method gives them no
     * screen helper or app type control.
     */
    private BaseFlagmanMainFragment injectBaseFlagmanMainFragment2(
        BaseFlagmanMainFragment instance) {
      FlagmanMainFragmentInjector.injectControl(instance, DoubleCheck.lazy(controlProvider));
      FlagmanMainFragmentInjector.injectViewModel(instance, DoubleCheck.lazy(fragmentViewModelProvider));
      return instance;
    }

    /**
     * Both handles are Lazy, so neither the push helper nor the cached data source is resolved
     * until the service reads them; the data source is the same object the screen view model
     * receives.
     */
    private FCMService injectFCMService2(FCMService instance) {
      FcmServiceInjector.injectPush(instance, DoubleCheck.lazy(pushProvider));
      FcmServiceInjector.injectDataSource(instance, DoubleCheck.lazy(dataSourceProvider));
      return instance;
    }

    /**
     * Direct values (router, ads hosts and listener, language manager, dark mode detector, update
     * presenter, app type holder) are fetched now, and a null from the dependency source throws
     * NullPointerException here; the five Lazy handles defer the screen view model, network
     * monitor controller, control, routing and app launcher until the activity calls get().
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivityInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.getRouter()));
      MainActivityInjector.injectScreenViewModel(instance, DoubleCheck.lazy(screenViewModelProvider));
      MainActivityInjector.injectAdsInterstitialHost(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsViewControl()));
      MainActivityInjector.injectAdsActivityListener(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsDisplayControl()));
      MainActivityInjector.injectNetworkMonitorUIController(instance, DoubleCheck.lazy(networkMonitorUIControllerProvider));
      MainActivityInjector.injectLanguageManager(instance, Preconditions.checkNotNullFromComponent(dependencies.getLanguageManager()));
      MainActivityInjector.injectControl(instance, DoubleCheck.lazy(controlProvider));
      MainActivityInjector.injectRouting(instance, DoubleCheck.lazy(routingProvider));
      MainActivityInjector.injectAppLauncher(instance, DoubleCheck.lazy(appLauncherProvider));
      MainActivityInjector.injectAdsViewHost(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsControl()));
      MainActivityInjector.injectDarkModeDetector(instance, Preconditions.checkNotNullFromComponent(dependencies.getDarkModeDetector()));
      // Comes straight from the module on each injection, with no null check here and no caching.
      MainActivityInjector.injectUpdatePresenter(instance, UpdatePresenterFactory.provideUpdatePresenter(commonMainModule));
      MainActivityInjector.injectAppTypeHolder(instance, Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()));
      return instance;
    }

    /**
     * The fragment must already exist; its fields are filled in place, so the helper's return
     * value is not needed.
     */
    @Override
    public void injectClubMainFragment(BaseClubMainFragment fragment) {
      injectBaseClubMainFragment2(fragment);
    }

    @Override
    public void injectFlagmanMainFragment(BaseFlagmanMainFragment fragment) {
      injectBaseFlagmanMainFragment2(fragment);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Called once per service instance; each call makes fresh Lazy handles, but the data source
     * behind them stays the cached one.
     */
    @Override
    public void injectFcmService(FCMService fcmService) {
      injectFCMService2(fcmService);
    }

    /**
     * Adapts a dependency getter to a Provider: it keeps no value, calls getNetworkComponent() on
     * every get(), and throws NullPointerException if that returns null.
     */
    private static final class NetworkComponentProvider implements Provider<ComponentDependencies> {
      private final CommonMainComponent2 dependencies;

      NetworkComponentProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ComponentDependencies get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNetworkComponent());
      }
    }

    /**
     * Same adapter for the result handler, which feeds the push handler chain and the
     * authStateProvider and settingsResultProvider factories.
     */
    private static final class ResultHandlerProvider implements Provider<ResultHandler> {
      private final CommonMainComponent2 dependencies;

      ResultHandlerProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResultHandler get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
      }
    }

    /**
     * The AppComponent it returns is shared by dataSourceProvider, repositoryProvider and the
     * ScreensCounter, Coroutines and ShakeDetector factories.
     */
    private static final class CommonUtilsDependenciesProvider implements Provider<AppComponent> {
      private final CommonMainComponent2 dependencies;

      CommonUtilsDependenciesProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppComponent get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCommonUtils());
      }
    }

    /**
     * Feeds dataSourceProvider, repositoryProvider, authStateProvider and settingsResultProvider.
     */
    private static final class SettingsDependenciesProvider implements Provider<CoreSettingsApi> {
      private final CommonMainComponent2 dependencies;

      SettingsDependenciesProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoreSettingsApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSettingsComponent());
      }
    }

    /**
     * Only repositoryProvider reads it.
     */
    private static final class RemoteSettingsDependenciesProvider implements Provider<RemoteSettingsCoreApi> {
      private final CommonMainComponent2 dependencies;

      RemoteSettingsDependenciesProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public RemoteSettingsCoreApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getRemoteSettingsComponent());
      }
    }

    /**
     * Returns getCoroutineDispatchers() typed as CoroutineScopes; used only by repositoryProvider.
     */
    private static final class CoroutineDispatchersProvider implements Provider<CoroutineScopes> {
      private final CommonMainComponent2 dependencies;

      CoroutineDispatchersProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutineScopes get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers());
      }
    }

    /**
     * Reads getLanguageSettings(), which is separate from the getLanguageManager() value injected
     * directly into MainActivity.
     */
    private static final class LanguageManagerProvider implements Provider<LanguageSettings> {
      private final CommonMainComponent2 dependencies;

      LanguageManagerProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public LanguageSettings get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getLanguageSettings());
      }
    }

    /**
     * Used only by repositoryProvider.
     */
    private static final class SubscriptionsGatewayProvider implements Provider<HasUserActivePremiumInteractor> {
      private final CommonMainComponent2 dependencies;

      SubscriptionsGatewayProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public HasUserActivePremiumInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionsState());
      }
    }

    /**
     * Used only by the screen view model.
     */
    private static final class NetworkInterceptorProvider implements Provider<NetworkInterceptorController> {
      private final CommonMainComponent2 dependencies;

      NetworkInterceptorProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NetworkInterceptorController get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNetworkInterceptor());
      }
    }

    /**
     * Input to adsRepoProvider and adsProvider.
     */
    private static final class AdsDependenciesProvider implements Provider<AdsCoreApi> {
      private final CommonMainComponent2 dependencies;

      AdsDependenciesProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AdsCoreApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsComponent());
      }
    }

    /**
     * Only input of navigationRepoProvider.
     */
    private static final class AnalyticsDependenciesProvider implements Provider<AnalyticsFeatureApi> {
      private final CommonMainComponent2 dependencies;

      AnalyticsDependenciesProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsFeatureApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsComponent());
      }
    }

    /**
     * Reads getNavigationRouter(), used by the screen view model, routing and fragment view model;
     * MainActivity's router comes from the separate getRouter().
     */
    private static final class NavigationApiProvider implements Provider<NavigationApi> {
      private final CommonMainComponent2 dependencies;

      NavigationApiProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NavigationApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter());
      }
    }

    private static final class SubscriptionsUseCaseProvider implements Provider<DisposeSubscriptionManagerInteractor> {
      private final CommonMainComponent2 dependencies;

      SubscriptionsUseCaseProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DisposeSubscriptionManagerInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionsInteractor());
      }
    }

    /**
     * Shared by the screen view model, the network monitor controller and the fragment view model.
     */
    private static final class EventMediatorProvider implements Provider<EventMediator> {
      private final CommonMainComponent2 dependencies;

      EventMediatorProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
      }
    }

    /**
     * This and the next two ads adapters feed only the screen view model.
     */
    private static final class AdsRepositoryProvider implements Provider<GetBannerAdUseCase> {
      private final CommonMainComponent2 dependencies;

      AdsRepositoryProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetBannerAdUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsRepository());
      }
    }

    private static final class AdsInteractorProvider implements Provider<GetAdsConfigUseCase> {
      private final CommonMainComponent2 dependencies;

      AdsInteractorProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetAdsConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsInteractor());
      }
    }

    private static final class AdsSettingsProvider implements Provider<GetAdsPlacementUseCase> {
      private final CommonMainComponent2 dependencies;

      AdsSettingsProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetAdsPlacementUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsLoader());
      }
    }

    /**
     * This and the notification adapter feed only the screen view model.
     */
    private static final class AuthInteractorProvider implements Provider<AuthInteractor> {
      private final CommonMainComponent2 dependencies;

      AuthInteractorProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AuthInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAuthInteractor());
      }
    }

    private static final class NotificationManagerProvider implements Provider<AuthNotificationRepository> {
      private final CommonMainComponent2 dependencies;

      NotificationManagerProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AuthNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAuthNotificationRepository());
      }
    }

    /**
     * Only input of settingsFactoryProvider.
     */
    private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
      private final CommonMainComponent2 dependencies;

      SettingsRepositoryProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SettingsRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSettingsRepository());
      }
    }

    /**
     * This and the subscription and user adapters below feed only the screen view model.
     */
    private static final class SettingsInteractorProvider implements Provider<CheckNetworkMonitorEnabledInteractor> {
      private final CommonMainComponent2 dependencies;

      SettingsInteractorProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CheckNetworkMonitorEnabledInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSettingsInteractor());
      }
    }

    private static final class SubscriptionRepositoryProvider implements Provider<GetSubscriptionProfileIdInteractor> {
      private final CommonMainComponent2 dependencies;

      SubscriptionRepositoryProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetSubscriptionProfileIdInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionsManager());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserNameUpdater> {
      private final CommonMainComponent2 dependencies;

      UserRepositoryProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserNameUpdater get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserInteractor());
      }
    }

    /**
     * Reads getDateProvider(); its value reaches the network monitor controller through
     * screenHolderProvider.
     */
    private static final class DateFormatterProvider implements Provider<DateParser> {
      private final CommonMainComponent2 dependencies;

      DateFormatterProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DateParser get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getDateProvider());
      }
    }

    /**
     * Used by routingProvider and pushProvider.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CommonMainComponent2 dependencies;

      ContextProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getContext());
      }
    }

    /**
     * Provider form of getAppTypeHolder(), used by the deep link parsers and routing;
     * provideControl and injectMainActivity2 call the same getter directly instead.
     */
    private static final class AppTypeHolderProvider implements Provider<AppTypeHolder> {
      private final CommonMainComponent2 dependencies;

      AppTypeHolderProvider(CommonMainComponent2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppTypeHolder get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
      }
    }
  }
}
