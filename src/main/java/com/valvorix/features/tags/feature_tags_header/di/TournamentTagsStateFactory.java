/*
 * Produces the TagsTournamentHeaderReducer by feeding a TournamentTagsMapper into the module's
 * provideTournamentTagsState method. get() resolves the mapper, which in turn resolves a resource
 * manager and a date parser, then calls the null-checking static proxy.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentTagsMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentTagsStateFactory implements Factory<TagsTournamentHeaderReducer> {
  private final FeatureTagsHeaderModule module;

  /**
   * Not cached, so each reducer built gets a mapper resolved on that call.
   */
  private final Provider<TournamentTagsMapper> mapperProvider;

  public TournamentTagsStateFactory(FeatureTagsHeaderModule module,
      Provider<TournamentTagsMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TagsTournamentHeaderReducer get() {
    return proxyProvideTournamentTagsState(module, mapperProvider.get());
  }

  public static TournamentTagsStateFactory create(FeatureTagsHeaderModule module,
      Provider<TournamentTagsMapper> mapperProvider) {
    return new TournamentTagsStateFactory(module, mapperProvider);
  }

  public static TagsTournamentHeaderReducer proxyProvideTournamentTagsState(
      FeatureTagsHeaderModule instance, TournamentTagsMapper mapper) {
    // Throws NullPointerException if the module returns null for the reducer.
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentTagsState(mapper));
  }
}
