/*
 * Produces the MatchScoreLoader for getMatchesSorter via MatchesModule.provideMatchPollVoteSaver
 * with the given repository. A null module result throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesSorterProvider implements Factory<MatchScoreLoader> {
  public static MatchScoreLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchPollVoteSaver(repository));
  }
}
