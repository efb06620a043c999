/*
 * Supplies TournamentFiltersReducer by handing a TournamentFilterUIMapper from its provider to the
 * module's provideTournamentReducer and rejecting a null result.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFilterUIMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentFiltersReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TournamentReducerFactory implements Factory<TournamentFiltersReducer> {
  private final TagTransfersModule module;

  private final Provider<TournamentFilterUIMapper> mapperProvider;

  public TournamentReducerFactory(TagTransfersModule module,
      Provider<TournamentFilterUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TournamentFiltersReducer get() {
    // The mapper is resolved each time, so the mapper provider runs once for every reducer
    // requested.
    return provideTournamentReducer(module, mapperProvider.get());
  }

  public static TournamentReducerFactory create(TagTransfersModule module,
      Provider<TournamentFilterUIMapper> mapperProvider) {
    return new TournamentReducerFactory(module, mapperProvider);
  }

  public static TournamentFiltersReducer provideTournamentReducer(TagTransfersModule instance,
      TournamentFilterUIMapper dataSource) {
    // The parameter named dataSource is the filter UI mapper; a null reducer from the module is
    // turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentReducer(dataSource));
  }
}
