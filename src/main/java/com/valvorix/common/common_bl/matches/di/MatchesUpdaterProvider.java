/*
 * Produces the MatchStatisticsLoader for getMatchesUpdater from MatchesModule.provideMatchGetter
 * and the repository. A null module result is rejected with NullPointerException via
 * checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesUpdaterProvider implements Factory<MatchStatisticsLoader> {
  public static MatchStatisticsLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchGetter(repository));
  }
}
