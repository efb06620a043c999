/*
 * Lists the twenty-one outside services the match center component needs, one provide method for
 * each, and extends ModuleInjector. DaggerMatchCenterComponent reads twenty of them through nested
 * providers that call the method again on every get and throw NullPointerException on null. It
 * reads provideDatabaseDomain directly in deviceCalendar, with the same null check. An
 * implementation must therefore return a non-null value whenever a method is asked, and cannot
 * rely on being called only once.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;
import com.valvorix.core.core_database.domain.DeviceCalendarRepository;
import com.valvorix.core.core_database.domain.FavoriteRepository;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.MatchStateSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface MatchCenterDependencies extends ModuleInjector {
   MatchListLoader provideMatchesInteractor();
   GetUnreadDiscussionsCountInteractor provideDiscussionsInteractor();
   GetInterstitialAdUseCase provideAdsDomain();
   /**
    * Called directly on each all-matches and live-matches fragment injection, not through a
    * provider.
    */
   DeviceCalendarRepository provideDatabaseDomain();
   ContentSubscriptionInteractor provideContentSubscriptions();
   GetAdsConsentUseCase provideAdsConfig();
   FavoriteRepository provideDatabase();
   MatchStateSource provideNetworkSource();
   ResultHandler provideResultHandler();
   /**
    * Returns a CalendarMatchSaver, which both list view-model factories receive.
    */
   CalendarMatchSaver provideMatchesFilter();
   EventMediator provideEventMediator();
   NavigationApi provideNavigation();
   ResourceManager provideResourceManager();
   SettingsLocalSource provideMainSettings();
   AnalyticsTracker provideAnalytics();
   UserDataSource provideUserSettings();
   SuspendedMatchesLoader provideMatchesState();
   GetAdsStatusUseCase provideAdsLoader();
   /**
    * Read only lazily, on the first get of the main fragment's screens counter handle.
    */
   ScreensCounter provideScreensCounter();
   /**
    * Returns a FavoriteMatchToggler despite the repository name.
    */
   FavoriteMatchToggler provideMatchesRepository();
   MatchSubscriptionLoader provideMatchesDomain();
}
