/*
 * Static factory that hands a MatchRepository to MatchesModule.provideMatchUpdater and returns the
 * resulting MatchDetailsLoader. checkNotNullFromProvides turns a null module result into a
 * NullPointerException.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesCacheProvider implements Factory<MatchDetailsLoader> {
  public static MatchDetailsLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchUpdater(repository));
  }
}
