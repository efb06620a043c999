/*
 * Contract the match header component depends on for every outside service. The component's
 * provider adapters call each getter when the matching binding is requested, and
 * deviceCalendarView calls getDatabase during injection.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader;
import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter;
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;
import com.valvorix.core.core_database.domain.DeviceCalendarRepository;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Implementations must return non-null from every getter: the component wraps each call in
 * checkNotNullFromComponent and throws on null.
 */
public interface MatchHeaderDependencies extends ModuleInjector {
  /**
   * Feeds, together with getResultHandler, the module's provideMatchHeaderRepository, which yields
   * the interactor params.
   */
  ProfileSource getNetworkSource();

  GetPageShareLinkInteractor getPageDomain();

  ContentSubscriptionInteractor getContentSubscriptions();

  ResultHandler getResultHandler();

  EventMediator getEventMediator();

  NavigationApi getNavigationApi();

  ResourceManager getResourceManager();

  /**
   * Returns the DateParser that the UI mapper uses alongside getResourceManager.
   */
  DateParser getDateUtils();

  MatchLineupLoader getMatchLineupLoader();

  FavoriteMatchToggler getFavoriteMatchToggler();

  MatchSubscriptionLoader getMatchSubscriptionLoader();

  MatchByIdLoader getMatchByIdLoader();

  MatchEventsLoader getMatchEventsLoader();

  CalendarMatchSaver getCalendarMatchSaver();

  PollVoteSubmitter getPollVoteSubmitter();

  /**
   * Unlike the other getters, this is not behind a Provider; it is read eagerly each time a
   * fragment is injected, to build the calendar view.
   */
  DeviceCalendarRepository getDatabase();
}
