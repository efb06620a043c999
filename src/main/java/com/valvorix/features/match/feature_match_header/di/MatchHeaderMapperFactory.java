/*
 * Dagger factory for MatchHeaderUIMapper. On each get, it resolves a ResourceManager, a DateParser
 * and a MatchPollUIMapper from its three providers and passes them to the module's
 * provideMatchHeaderUIMapper. The match header component feeds it the resource manager and date
 * adapters plus MatchMapperFactory, and MatchHeaderStateFactory consumes its output.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_header.presentation.mapper.MatchHeaderUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHeaderMapperFactory implements Factory<MatchHeaderUIMapper> {
  private final MatchHeaderModule module;

  private final Provider resourceManagerProvider;

  private final Provider dateProvider;

  private final Provider matchMapperProvider;

  public MatchHeaderMapperFactory(MatchHeaderModule module, Provider resourceManagerProvider,
      Provider dateProvider, Provider matchMapperProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dateProvider = dateProvider;
    this.matchMapperProvider = matchMapperProvider;
  }

  public static MatchHeaderMapperFactory create(MatchHeaderModule module,
      Provider resourceManagerProvider, Provider dateProvider, Provider matchMapperProvider) {
    return new MatchHeaderMapperFactory(module, resourceManagerProvider, dateProvider, matchMapperProvider);
  }

  /**
   * Argument order follows the module method: resource manager, date parser, poll mapper. A null
   * mapper from the module throws NullPointerException.
   */
  public static MatchHeaderUIMapper provideMapper(MatchHeaderModule instance,
      ResourceManager resourceManager, DateParser date, MatchPollUIMapper matchMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderUIMapper(resourceManager, date, matchMapper));
  }

  @Override
  public MatchHeaderUIMapper get() {
    // Resolves all three providers anew on every call, so each mapper gets a poll mapper built by
    // its own call to the module. The raw providers must return the cast types.
    return provideMapper(module, (ResourceManager) resourceManagerProvider.get(), (DateParser) dateProvider.get(), (MatchPollUIMapper) matchMapperProvider.get());
  }
}
