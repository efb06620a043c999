/*
 * Yields the MatchPollLoader for getMatchesRefresher by handing the repository to
 * MatchesModule.provideMatchQuery. A null module result becomes a NullPointerException via
 * checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchPollLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesRefresherProvider implements Factory<MatchPollLoader> {
  public static MatchPollLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchQuery(repository));
  }
}
