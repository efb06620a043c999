/*
 * Creates the SquadStatsMapper from a ResourceManager, a RankStatsGroupMapper and a SquadUiMapper.
 * get() resolves each provider and passes the results to the module's
 * provideSquadStatisticsUIMapper. The RankStatsGroupMapper is the type RankStatsFormatterFactory
 * returns. The SquadStatsMapper built here is one of the three inputs TagSquadUiMapperFactory
 * combines.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadStatsMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUiMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSquadHeaderMapperFactory implements Factory<SquadStatsMapper> {
  private final FeatureTagSquadModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Yields the RankStatsGroupMapper, which is passed as the module method's second argument.
   */
  private final Provider<RankStatsGroupMapper> rankStatsGroupMapperProvider;

  private final Provider<SquadUiMapper> tagSquadMapperProvider;

  public TagSquadHeaderMapperFactory(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RankStatsGroupMapper> rankStatsGroupMapperProvider,
      Provider<SquadUiMapper> tagSquadMapperProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.rankStatsGroupMapperProvider = rankStatsGroupMapperProvider;
    this.tagSquadMapperProvider = tagSquadMapperProvider;
  }

  @Override
  public SquadStatsMapper get() {
    // Every call resolves all three providers again, in the order resource manager, rank stats
    // mapper, squad UI mapper, then calls the module; no result is stored on this instance.
    return provideTagSquadHeaderMapper(module, resourceManagerProvider.get(), rankStatsGroupMapperProvider.get(), tagSquadMapperProvider.get());
  }

  public static TagSquadHeaderMapperFactory create(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RankStatsGroupMapper> rankStatsGroupMapperProvider,
      Provider<SquadUiMapper> tagSquadMapperProvider) {
    return new TagSquadHeaderMapperFactory(module, resourceManagerProvider, rankStatsGroupMapperProvider, tagSquadMapperProvider);
  }

  public static SquadStatsMapper provideTagSquadHeaderMapper(FeatureTagSquadModule instance,
      ResourceManager resourceManager, RankStatsGroupMapper rankStatsGroupMapper,
      SquadUiMapper tagSquadMapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSquadStatisticsUIMapper(resourceManager, rankStatsGroupMapper, tagSquadMapper));
  }
}
