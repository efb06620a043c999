/*
 * Produces the MatchVotesLoader for getMatchesSaver through MatchesModule.provideMatchStopper,
 * passing the repository along. A null result is rejected with NullPointerException via
 * checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesSaverProvider implements Factory<MatchVotesLoader> {
  public static MatchVotesLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchStopper(repository));
  }
}
