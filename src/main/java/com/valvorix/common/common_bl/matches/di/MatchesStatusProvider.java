/*
 * Yields the MatchSubscriptionLoader for getMatchesStatus by passing the repository to
 * MatchesModule.provideMatchListItemLoader. checkNotNullFromProvides throws NullPointerException
 * if that call returns null.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesStatusProvider implements Factory<MatchSubscriptionLoader> {
  public static MatchSubscriptionLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchListItemLoader(repository));
  }
}
