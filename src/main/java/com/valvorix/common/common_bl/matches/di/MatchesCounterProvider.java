/*
 * Produces a MatchEventsLoader by passing the repository to
 * MatchesModule.provideMatchStatusFetcher. When the module returns null, checkNotNullFromProvides
 * throws NullPointerException rather than returning it.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesCounterProvider implements Factory<MatchEventsLoader> {
  public static MatchEventsLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchStatusFetcher(repository));
  }
}
