/*
 * Produces the MatchListLoader for getMatchesFetcher by calling
 * MatchesModule.provideFavoriteMatchesObserver with the repository. A null result throws
 * NullPointerException instead of reaching callers.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesFetcherProvider implements Factory<MatchListLoader> {
  public static MatchListLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideFavoriteMatchesObserver(repository));
  }
}
