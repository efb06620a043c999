/*
 * Supplies PersonMatchStatsMapper. get() resolves a MatchPlayerStatsListUIMapper, a
 * MatchTeaserMapper and a ResourceManager and passes them in that order through
 * provideMatchUiMapper to module.providePersonMatchStatsInfoUIMapper. By type, its inputs come
 * from MatchMapperFactory and MatchesMapperFactory, and its output feeds both
 * FeedMatchesMapperFactory and FeedContentStateFactory.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchUiMapperFactory implements Factory<PersonMatchStatsMapper> {
  private final MainFeedModule module;

  /**
   * Holds a MatchPlayerStatsListUIMapper, the type MatchMapperFactory supplies.
   */
  private final javax.inject.Provider<MatchPlayerStatsListUIMapper> matchMapperProvider;

  /**
   * Holds a MatchTeaserMapper, the type MatchesMapperFactory supplies from a DateParser and a
   * ResourceManager.
   */
  private final javax.inject.Provider<MatchTeaserMapper> matchesMapperProvider;

  /**
   * ResourceManager is also a direct input to MatchTeaserMapper, so within one get() it may be
   * resolved once here and again inside the MatchTeaserMapper provider.
   */
  private final javax.inject.Provider<ResourceManager> resourceManagerProvider;

  public MatchUiMapperFactory(MainFeedModule module,
      javax.inject.Provider<MatchPlayerStatsListUIMapper> matchMapperProvider,
      javax.inject.Provider<MatchTeaserMapper> matchesMapperProvider,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.matchMapperProvider = matchMapperProvider;
    this.matchesMapperProvider = matchesMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MatchUiMapperFactory create(MainFeedModule module,
      javax.inject.Provider<MatchPlayerStatsListUIMapper> matchMapperProvider,
      javax.inject.Provider<MatchTeaserMapper> matchesMapperProvider,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    return new MatchUiMapperFactory(module, matchMapperProvider, matchesMapperProvider, resourceManagerProvider);
  }

  public static PersonMatchStatsMapper provideMatchUiMapper(MainFeedModule module,
      MatchPlayerStatsListUIMapper matchMapper, MatchTeaserMapper matchesMapper,
      ResourceManager resourceManager) {
    // The module returns the built mapper; a null return throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.providePersonMatchStatsInfoUIMapper(matchMapper, matchesMapper, resourceManager));
  }

  @Override
  public PersonMatchStatsMapper get() {
    // The three providers are queried left to right; if the first throws, the other two are never
    // asked.
    return provideMatchUiMapper(module, matchMapperProvider.get(), matchesMapperProvider.get(), resourceManagerProvider.get());
  }
}
