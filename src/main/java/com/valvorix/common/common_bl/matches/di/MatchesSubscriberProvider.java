/*
 * Creates the MatchTableLoader for getMatchesSubscriber by calling
 * MatchesModule.provideMatchRemover with the repository. checkNotNullFromProvides throws
 * NullPointerException when the module returns null.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesSubscriberProvider implements Factory<MatchTableLoader> {
  public static MatchTableLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchRemover(repository));
  }
}
