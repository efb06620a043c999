/*
 * Creates the TagSquadViewModel from a SquadScreenStateMapper and a PlayerRankStatsMapper, both
 * taken from providers, through the module's provideSquadScreenMapper. The screen-state mapper is
 * the type TagSquadUiMapperFactory returns. No other factory here takes TagSquadViewModel as an
 * input, so this factory ends the chain.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadScreenStateMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.TagSquadViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSquadViewModelFactory implements Factory<TagSquadViewModel> {
  private final FeatureTagSquadModule module;

  private final Provider<SquadScreenStateMapper> tagSquadUiMapperProvider;

  private final Provider<PlayerRankStatsMapper> playerRankStatsMapperProvider;

  public TagSquadViewModelFactory(FeatureTagSquadModule module,
      Provider<SquadScreenStateMapper> tagSquadUiMapperProvider,
      Provider<PlayerRankStatsMapper> playerRankStatsMapperProvider) {
    this.module = module;
    this.tagSquadUiMapperProvider = tagSquadUiMapperProvider;
    this.playerRankStatsMapperProvider = playerRankStatsMapperProvider;
  }

  @Override
  public TagSquadViewModel get() {
    // The module is called again on every get(). This class keeps no reference to a built view
    // model, so any reuse is decided by whatever holds this factory.
    return provideTagSquadViewModel(module, tagSquadUiMapperProvider.get(), playerRankStatsMapperProvider.get());
  }

  public static TagSquadViewModelFactory create(FeatureTagSquadModule module,
      Provider<SquadScreenStateMapper> tagSquadUiMapperProvider,
      Provider<PlayerRankStatsMapper> playerRankStatsMapperProvider) {
    return new TagSquadViewModelFactory(module, tagSquadUiMapperProvider, playerRankStatsMapperProvider);
  }

  public static TagSquadViewModel provideTagSquadViewModel(FeatureTagSquadModule instance,
      SquadScreenStateMapper tagSquadUiMapper, PlayerRankStatsMapper playerRankStatsMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSquadScreenMapper(tagSquadUiMapper, playerRankStatsMapper));
  }
}
