/*
 * Builds the FavoriteMatchToggler for getMatchesStream through
 * MatchesModule.provideFavoriteMatchSaver with the given repository. A null from the module
 * becomes a NullPointerException via checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesStreamProvider implements Factory<FavoriteMatchToggler> {
  public static FavoriteMatchToggler provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideFavoriteMatchSaver(repository));
  }
}
