/*
 * Supplies the SuspendedMatchesLoader for getMatchesSearcher from MatchesModule.provideMatchLoader
 * and the repository. If the module returns null, checkNotNullFromProvides throws
 * NullPointerException instead.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesSearcherProvider implements Factory<SuspendedMatchesLoader> {
  public static SuspendedMatchesLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchLoader(repository));
  }
}
