/*
 * Combines a SquadLineUpUIMapper, a SquadStatsMapper and a SquadTagsUIMapper into a
 * SquadScreenStateMapper through the module's provideSquadUIMapper. These inputs are the types
 * returned by TagSquadStateMapperFactory, TagSquadHeaderMapperFactory and
 * TagSquadItemMapperFactory. The result is the type TagSquadViewModelFactory consumes.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadLineUpUIMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadScreenStateMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadStatsMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadTagsUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSquadUiMapperFactory implements Factory<SquadScreenStateMapper> {
  private final FeatureTagSquadModule module;

  /**
   * Yields the line-up mapper, the module method's first argument.
   */
  private final Provider<SquadLineUpUIMapper> tagSquadStateMapperProvider;

  private final Provider<SquadStatsMapper> squadStatsMapperProvider;

  private final Provider<SquadTagsUIMapper> tagSquadItemMapperProvider;

  public TagSquadUiMapperFactory(FeatureTagSquadModule module,
      Provider<SquadLineUpUIMapper> tagSquadStateMapperProvider,
      Provider<SquadStatsMapper> squadStatsMapperProvider,
      Provider<SquadTagsUIMapper> tagSquadItemMapperProvider) {
    this.module = module;
    this.tagSquadStateMapperProvider = tagSquadStateMapperProvider;
    this.squadStatsMapperProvider = squadStatsMapperProvider;
    this.tagSquadItemMapperProvider = tagSquadItemMapperProvider;
  }

  @Override
  public SquadScreenStateMapper get() {
    // Each get() resolves the line-up, stats and tags mappers in that order, then calls the module
    // once. Each of those providers may in turn resolve its own inputs before returning.
    return provideTagSquadUiMapper(module, tagSquadStateMapperProvider.get(), squadStatsMapperProvider.get(), tagSquadItemMapperProvider.get());
  }

  public static TagSquadUiMapperFactory create(FeatureTagSquadModule module,
      Provider<SquadLineUpUIMapper> tagSquadStateMapperProvider,
      Provider<SquadStatsMapper> squadStatsMapperProvider,
      Provider<SquadTagsUIMapper> tagSquadItemMapperProvider) {
    return new TagSquadUiMapperFactory(module, tagSquadStateMapperProvider, squadStatsMapperProvider, tagSquadItemMapperProvider);
  }

  public static SquadScreenStateMapper provideTagSquadUiMapper(FeatureTagSquadModule instance,
      SquadLineUpUIMapper squadLineUpUiMapper, SquadStatsMapper squadStatsMapper,
      SquadTagsUIMapper squadTagsUiMapper) {
    // A null result becomes a NullPointerException here rather than a null screen-state mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideSquadUIMapper(squadLineUpUiMapper, squadStatsMapper, squadTagsUiMapper));
  }
}
