/*
 * Creates the MatchByIdLoader for getMatchesLoader by calling MatchesModule.provideMatchFetcher
 * with the repository. A null from the module raises NullPointerException via
 * checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesLoaderProvider implements Factory<MatchByIdLoader> {
  public static MatchByIdLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchFetcher(repository));
  }
}
