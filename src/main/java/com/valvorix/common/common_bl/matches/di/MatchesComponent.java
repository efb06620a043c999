/*
 * Declares the nineteen no-argument getters through which callers obtain match loaders, savers, a
 * toggler and a submitter. Each pairs a getter name with a return type, for example
 * getMatchesCache yields a MatchDetailsLoader. MatchesComponentImpl in DaggerMatchesComponent
 * overrides getters with these same names and return types through MatchesInjector.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader;
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader;
import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader;
import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchPollLoader;
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader;
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader;
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader;
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter;
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader;

public interface MatchesComponent {
  /**
   * In DaggerMatchesComponent, each call to this or any other getter here builds a new object on
   * top of a new repository.
   */
  MatchListLoader getMatchesFetcher();

  PollVoteSubmitter getMatchesDetails();

  MatchNewsLoader getMatchesReporter();

  MatchPollLoader getMatchesRefresher();

  MatchVotesLoader getMatchesSaver();

  MatchByIdLoader getMatchesLoader();

  FavoriteMatchesLoader getMatchesValidator();

  MatchLineupLoader getMatchesFilter();

  MatchCommentsLoader getMatchesDeleter();

  MatchEventsLoader getMatchesCounter();

  CalendarMatchSaver getMatchesScheduler();

  HeadToHeadLoader getMatchesMapper();

  MatchTableLoader getMatchesSubscriber();

  SuspendedMatchesLoader getMatchesSearcher();

  MatchStatisticsLoader getMatchesUpdater();

  /**
   * The name does not say which module method builds the result; DaggerMatchesComponent routes
   * this one through provideMatchUpdater.
   */
  MatchDetailsLoader getMatchesCache();

  FavoriteMatchToggler getMatchesStream();

  MatchSubscriptionLoader getMatchesStatus();

  /**
   * Backed in DaggerMatchesComponent by provideMatchPollVoteSaver, not by a method named after
   * scores.
   */
  MatchScoreLoader getMatchesSorter();
}
