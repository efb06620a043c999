/*
 * Dagger factory that asks the module for a MatchHeaderState2 built from a MatchHeaderUIMapper
 * supplied by its mapper provider.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.features.match.feature_match_header.presentation.mapper.MatchHeaderUIMapper;
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHeaderStateFactory implements Factory<MatchHeaderState2> {
  private final MatchHeaderModule module;

  private final Provider mapperProvider;

  public MatchHeaderStateFactory(MatchHeaderModule module, Provider mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static MatchHeaderStateFactory create(MatchHeaderModule module, Provider mapperProvider) {
    return new MatchHeaderStateFactory(module, mapperProvider);
  }

  /**
   * Rejects a null state from the module with NullPointerException.
   */
  public static MatchHeaderState2 provideState(MatchHeaderModule instance, MatchHeaderUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderState(mapper));
  }

  @Override
  public MatchHeaderState2 get() {
    // No caching: each call requests a new mapper and asks the module for a state again, so two
    // requests may yield separate state objects.
    return provideState(module, (MatchHeaderUIMapper) mapperProvider.get());
  }
}
