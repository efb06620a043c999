/*
 * Builds the MatchNewsLoader for getMatchesReporter via MatchesModule.provideMatchCounter with the
 * given repository. checkNotNullFromProvides throws NullPointerException if the module returns
 * null.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesReporterProvider implements Factory<MatchNewsLoader> {
  public static MatchNewsLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchCounter(repository));
  }
}
