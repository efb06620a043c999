/*
 * Dagger factory for MatchPollUIMapper that depends only on the module and has no other inputs.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchMapperFactory implements Factory<MatchPollUIMapper> {
  private final MatchHeaderModule module;

  public MatchMapperFactory(MatchHeaderModule module) {
    this.module = module;
  }

  public static MatchMapperFactory create(MatchHeaderModule module) {
    return new MatchMapperFactory(module);
  }

  /**
   * Calls provideMatchPollUIMapper on every request without caching and throws
   * NullPointerException if it returns null.
   */
  public static MatchPollUIMapper provideMatchMapper(MatchHeaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchPollUIMapper());
  }

  @Override
  public MatchPollUIMapper get() {
    return provideMatchMapper(module);
  }
}
