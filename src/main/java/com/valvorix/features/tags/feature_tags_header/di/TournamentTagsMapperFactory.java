/*
 * Produces TournamentTagsMapper from two inputs, a resource manager and a date parser. get()
 * resolves both providers, resource manager first, then calls the static proxy, which forwards
 * them to provideTournamentTagsMapper and throws NullPointerException on a null result.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentTagsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentTagsMapperFactory implements Factory<TournamentTagsMapper> {
  private final FeatureTagsHeaderModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The only consumer of the date parser in the shown wiring; every get() asks for it again.
   */
  private final Provider<DateParser> dateParserProvider;

  public TournamentTagsMapperFactory(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateParserProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public TournamentTagsMapper get() {
    // If the resource manager provider throws, the date parser is never requested, since arguments
    // are evaluated left to right.
    return proxyProvideTournamentTagsMapper(module, resourceManagerProvider.get(), dateParserProvider.get());
  }

  public static TournamentTagsMapperFactory create(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateParserProvider) {
    return new TournamentTagsMapperFactory(module, resourceManagerProvider, dateParserProvider);
  }

  public static TournamentTagsMapper proxyProvideTournamentTagsMapper(
      FeatureTagsHeaderModule instance, ResourceManager resourceManager, DateParser dateParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentTagsMapper(resourceManager, dateParser));
  }
}
