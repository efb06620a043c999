/*
 * Lists every object the profile feature takes from outside as no-argument accessors, extending
 * ModuleInjector with one method per dependency. The factories in this package take providers
 * whose types match several of these returns, such as ResourceManager, AnalyticsTracker, Context,
 * NewsSource and the settings and user data sources. Method names do not always echo their return
 * types, so a dependency is found by type and method together.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;

import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor;
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.comments.domain.GetUserCommentsInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager2;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_navigation_api.inner.NavigationActions;
import com.valvorix.core.core_network.source.NewsSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ModuleInjector;

public interface ProfileDependencies extends ModuleInjector {
  ContentActionInteractor commentsActionHandler();

  StatusUseCase adminChecker();

  /**
   * Here the method name differs from the returned type, as it also does for adminChecker,
   * adminPermissions and subscriptionsRepository. A call site has to go by the returned type.
   */
  VoteUseCase adminRepository();

  GetUserCommentsInteractor commentsInteractor();

  VoteInteractor voteInteractor();

  GetUnreadDiscussionsCountInteractor discussionsInteractor();

  CheckNetworkMonitorEnabledInteractor settingsInteractor();

  ReportUseCase adminPermissions();

  ModerationUseCase adminInteractor();

  HasUserActivePremiumInteractor subscriptionsRepository();

  PendingActionStore commentsActionInteractor();

  CommentCountNotificator commentCountNotificator();

  DarkModeDetector darkModeDetector();

  AuthInteractor authInteractor();

  /**
   * appName and appVersion both return String, so callers must pick by method, because a lookup by
   * type alone could not tell them apart.
   */
  String appName();

  ContentActionWithExtraInteractor contentActionWithExtraInteractor();

  String appVersion();

  /**
   * ProfileNetworkSource is the first input of UserEditInteractorFactory, ahead of UserDataSource,
   * SettingsLocalSource and ResultHandler, which are also returned here.
   */
  ProfileNetworkSource profileNetworkSource();

  /**
   * ResultHandler is second in ProfileRepositoryFactory and fourth in UserEditInteractorFactory.
   */
  ResultHandler resultHandler();

  EventMediator eventMediator();

  NavigationApi navigationApi();

  /**
   * ResourceManager is the input of five providers in this package: the info header,
   * notifications, posts and comments mapper factories and ProfileMainModule.
   */
  ResourceManager resourceManager();

  /**
   * SettingsLocalSource is the third dependency in both ProfileRepositoryFactory and
   * UserEditInteractorFactory.
   */
  SettingsLocalSource settingsLocalSource();

  NavigationActions navigationActions();

  /**
   * The type matches what AnalyticsInteractorFactory takes to build ProfileAnalyticsEvents.
   */
  AnalyticsTracker analyticsTracker();

  NetworkSettingsDataSource networkSettingsDataSource();

  /**
   * UserDataSource is taken by both ProfileRepositoryFactory and UserEditInteractorFactory.
   */
  UserDataSource userDataSource();

  DispatcherProvider dispatcherProvider();

  GoogleAuthHandler googleAuthHandler();

  ContentSubscriptionInteractor contentSubscriptionInteractor();

  AdsDelegateFactory adsDelegateFactory();

  ScreensCounter screensCounter();

  LanguageSettings languageSettings();

  AppTypeHolder appTypeHolder();

  ComplaintsInteractor complaintsInteractor();

  PushSettingsNetworkSource pushSettingsNetworkSource();

  AuthNotificationRepository authNotificationRepository();

  GetCountriesInteractor countriesInteractor();

  /**
   * Returns the Cicerone navigator holder of the profile flow.
   */
  com.github.terrakok.cicerone.NavigatorHolder ciceroneNavigation();

  ContentUseCase contentUseCase();

  /**
   * NewsSource matches the first provider ProfileRepositoryFactory takes, ahead of ResultHandler,
   * SettingsLocalSource and UserDataSource.
   */
  NewsSource newsSource();

  UserSettingsFetcher userSettingsFetcher();

  AdsRepository adsRepository();

  ProfileUpdateNotificator profileUpdateNotificator();

  UserStatsFetcher userStatsFetcher();

  SetNetworkMonitorEnabledInteractor setNetworkMonitorEnabledInteractor();

  GetSubscriptionSettingsVariantInteractor subscriptionSettingsVariantInteractor();

  /**
   * Context is the type HiddenSettingsStoreFactory requests alongside a SettingsRepository.
   */
  Context context();

  LanguageManager2 languageManager();
}
