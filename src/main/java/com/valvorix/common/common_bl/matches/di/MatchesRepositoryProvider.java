/*
 * Forwards seven collaborators to MatchesModule.provideMatchesRepository and returns the
 * repository. They are the settings, tournament, feedback and poll-vote sources, the result
 * handler, and the favorite and calendar stores. DaggerMatchesComponent calls this once for every
 * getter call, so the module is asked for a repository that often.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_database.domain.CalendarRepository;
import com.valvorix.core.core_database.domain.FavoriteRepository;
import com.valvorix.core.core_network.source.FeedbackSource;
import com.valvorix.core.core_network.source.PollVoteSource;
import com.valvorix.core.core_network.source.TournamentSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesRepositoryProvider implements Factory<MatchRepository> {
  public static MatchRepository provideInstance(MatchesModule module,
      SettingsLocalSource mainSettings, TournamentSource userNetworkSource,
      FeedbackSource apiService, ResultHandler resultHandler,
      FavoriteRepository localStore, CalendarRepository localCache,
      PollVoteSource networkSource) {
    // Arguments reach the module in this parameter order, which differs from the declaration order
    // in MatchesDependencies. A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMatchesRepository(mainSettings, userNetworkSource, apiService, resultHandler, localStore, localCache, networkSource));
  }
}
