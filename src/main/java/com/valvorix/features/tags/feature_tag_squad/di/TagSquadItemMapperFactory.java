/*
 * Builds a SquadTagsUIMapper from a RankStatsGroupMapper and a SquadUiMapper. get() resolves both
 * providers, and the module's provideSquadBestPlayersUIMapper combines them; a null result is
 * rejected. The product is the third input TagSquadUiMapperFactory passes to the screen-state
 * mapper.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadTagsUIMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUiMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSquadItemMapperFactory implements Factory<SquadTagsUIMapper> {
  private final FeatureTagSquadModule module;

  /**
   * Yields a RankStatsGroupMapper, the type RankStatsFormatterFactory returns; it goes first to
   * the module method.
   */
  private final Provider<RankStatsGroupMapper> rankStatsFormatterProvider;

  private final Provider<SquadUiMapper> squadUiMapperProvider;

  public TagSquadItemMapperFactory(FeatureTagSquadModule module,
      Provider<RankStatsGroupMapper> rankStatsFormatterProvider,
      Provider<SquadUiMapper> squadUiMapperProvider) {
    this.module = module;
    this.rankStatsFormatterProvider = rankStatsFormatterProvider;
    this.squadUiMapperProvider = squadUiMapperProvider;
  }

  @Override
  public SquadTagsUIMapper get() {
    // The two providers hold different types, so they cannot be passed in the wrong order without
    // a compile error; the rank stats mapper is resolved first.
    return provideTagSquadItemMapper(module, rankStatsFormatterProvider.get(), squadUiMapperProvider.get());
  }

  public static TagSquadItemMapperFactory create(FeatureTagSquadModule module,
      Provider<RankStatsGroupMapper> rankStatsFormatterProvider,
      Provider<SquadUiMapper> squadUiMapperProvider) {
    return new TagSquadItemMapperFactory(module, rankStatsFormatterProvider, squadUiMapperProvider);
  }

  public static SquadTagsUIMapper provideTagSquadItemMapper(FeatureTagSquadModule instance,
      RankStatsGroupMapper rankStatsGroupMapper, SquadUiMapper squadUiMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSquadBestPlayersUIMapper(rankStatsGroupMapper, squadUiMapper));
  }
}
