/*
 * Assembles the SquadLineUpUIMapper, which takes more inputs than any other factory in this
 * package. It needs a ResourceManager, a SquadUiMapper, a LoanPlayersUIMapper, a
 * PersonNameUIMapper and a TeamPopularLineupMapper. get() takes these from providers and passes
 * them, in that order, to the module's provideSquadLineUpUIMapper. Three inputs match the types
 * returned by TagSquadCountMapperFactory, CommonMapperFactory and TeamMapperFactory. Its own
 * output is the first input TagSquadUiMapperFactory takes.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.LoanPlayersUIMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadLineUpUIMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUiMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSquadStateMapperFactory implements Factory<SquadLineUpUIMapper> {
  private final FeatureTagSquadModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SquadUiMapper> squadUiMapperProvider;

  /**
   * Yields the LoanPlayersUIMapper, the type TagSquadCountMapperFactory returns.
   */
  private final Provider<LoanPlayersUIMapper> countMapperProvider;

  /**
   * Yields the PersonNameUIMapper, the type CommonMapperFactory returns.
   */
  private final Provider<PersonNameUIMapper> commonMapperProvider;

  /**
   * Yields the TeamPopularLineupMapper, the type TeamMapperFactory returns.
   */
  private final Provider<TeamPopularLineupMapper> teamMapperProvider;

  public TagSquadStateMapperFactory(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SquadUiMapper> squadUiMapperProvider,
      Provider<LoanPlayersUIMapper> countMapperProvider,
      Provider<PersonNameUIMapper> commonMapperProvider,
      Provider<TeamPopularLineupMapper> teamMapperProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.squadUiMapperProvider = squadUiMapperProvider;
    this.countMapperProvider = countMapperProvider;
    this.commonMapperProvider = commonMapperProvider;
    this.teamMapperProvider = teamMapperProvider;
  }

  @Override
  public SquadLineUpUIMapper get() {
    // All five providers are resolved on every call, in field order, before the module method
    // runs. Each provider's value is used as returned, and this class keeps nothing from one call
    // to the next.
    return provideTagSquadStateMapper(module, resourceManagerProvider.get(), squadUiMapperProvider.get(), countMapperProvider.get(), commonMapperProvider.get(), teamMapperProvider.get());
  }

  public static TagSquadStateMapperFactory create(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SquadUiMapper> squadUiMapperProvider,
      Provider<LoanPlayersUIMapper> countMapperProvider,
      Provider<PersonNameUIMapper> commonMapperProvider,
      Provider<TeamPopularLineupMapper> teamMapperProvider) {
    return new TagSquadStateMapperFactory(module, resourceManagerProvider, squadUiMapperProvider, countMapperProvider, commonMapperProvider, teamMapperProvider);
  }

  public static SquadLineUpUIMapper provideTagSquadStateMapper(FeatureTagSquadModule instance,
      ResourceManager resourceManager, SquadUiMapper squadUiMapper, LoanPlayersUIMapper countMapper,
      PersonNameUIMapper commonMapper, TeamPopularLineupMapper teamMapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSquadLineUpUIMapper(resourceManager, squadUiMapper, countMapper, commonMapper, teamMapper));
  }
}
