/*
 * Builds the MatchCommentsLoader for getMatchesDeleter from a MatchRepository through
 * MatchesModule.provideMatchRefresher. A null from the module is rejected with
 * NullPointerException.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesDeleterProvider implements Factory<MatchCommentsLoader> {
  public static MatchCommentsLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchRefresher(repository));
  }
}
