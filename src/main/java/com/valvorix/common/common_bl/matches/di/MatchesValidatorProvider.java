/*
 * Supplies the FavoriteMatchesLoader for getMatchesValidator via
 * MatchesModule.provideMatchStarter, passing the repository unchanged. checkNotNullFromProvides
 * throws NullPointerException if the module returns null.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesValidatorProvider implements Factory<FavoriteMatchesLoader> {
  public static FavoriteMatchesLoader provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchStarter(repository));
  }
}
