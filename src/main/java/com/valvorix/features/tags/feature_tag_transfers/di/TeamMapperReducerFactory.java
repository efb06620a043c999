/*
 * Supplies TeamTransfersFiltersReducer by passing a TeamTransfersFilterUIMapper from its provider
 * into the module's provideTeamReducer and null-checking the result.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersFilterUIMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersFiltersReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamMapperReducerFactory implements Factory<TeamTransfersFiltersReducer> {
  private final TagTransfersModule module;

  private final Provider<TeamTransfersFilterUIMapper> mapperProvider;

  public TeamMapperReducerFactory(TagTransfersModule module,
      Provider<TeamTransfersFilterUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TeamTransfersFiltersReducer get() {
    // The mapper is fetched on each call, so every get() re-runs both the mapper provider and the
    // module method.
    return provideTeamMapperReducer(module, mapperProvider.get());
  }

  public static TeamMapperReducerFactory create(TagTransfersModule module,
      Provider<TeamTransfersFilterUIMapper> mapperProvider) {
    return new TeamMapperReducerFactory(module, mapperProvider);
  }

  public static TeamTransfersFiltersReducer provideTeamMapperReducer(TagTransfersModule instance,
      TeamTransfersFilterUIMapper dataSource) {
    // The parameter named dataSource is the filter UI mapper; a null reducer from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamReducer(dataSource));
  }
}
