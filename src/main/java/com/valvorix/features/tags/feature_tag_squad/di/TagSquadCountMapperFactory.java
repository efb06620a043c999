/*
 * Supplies a LoanPlayersUIMapper. On each call, get() takes a ResourceManager and a SquadUiMapper
 * from their providers and passes them to the module's provideSquadLoanPlayersUIMapper.
 * LoanPlayersUIMapper is the type TagSquadStateMapperFactory takes through its
 * countMapperProvider.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.LoanPlayersUIMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUiMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSquadCountMapperFactory implements Factory<LoanPlayersUIMapper> {
  private final FeatureTagSquadModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SquadUiMapper> squadUiMapperProvider;

  public TagSquadCountMapperFactory(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SquadUiMapper> squadUiMapperProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.squadUiMapperProvider = squadUiMapperProvider;
  }

  @Override
  public LoanPlayersUIMapper get() {
    // The providers are asked in argument order, resource manager first. A provider that throws
    // stops the call before the module method runs.
    return provideTagSquadCountMapper(module, resourceManagerProvider.get(), squadUiMapperProvider.get());
  }

  public static TagSquadCountMapperFactory create(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SquadUiMapper> squadUiMapperProvider) {
    return new TagSquadCountMapperFactory(module, resourceManagerProvider, squadUiMapperProvider);
  }

  public static LoanPlayersUIMapper provideTagSquadCountMapper(FeatureTagSquadModule instance,
      ResourceManager resourceManager, SquadUiMapper squadUiMapper) {
    // Rejects a null return with NullPointerException, so code further along never holds a null
    // loan-players mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideSquadLoanPlayersUIMapper(resourceManager, squadUiMapper));
  }
}
