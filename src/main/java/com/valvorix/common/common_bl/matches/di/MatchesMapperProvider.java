/*
 * Produces the HeadToHeadLoader for getMatchesMapper from MatchesModule.provideMatchSubscriber and
 * the given repository. checkNotNullFromProvides throws NullPointerException when the module
 * returns null.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesMapperProvider implements Factory<HeadToHeadLoader> {
  public static HeadToHeadLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchSubscriber(repository));
  }
}
