/*
 * Builds the TableContentCreator for the tag table screen from four dependencies: three UI mappers
 * and a ResourceManager, each resolved from its provider and passed to the module's
 * provideContentCreator. get() is the path the graph uses, and the static provideContentCreator is
 * the same step for callers that already hold the instances. This class caches nothing, so every
 * get() calls the module again.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentCreatorFactory implements Factory<TableContentCreator> {
  private final FeatureTagTableModule component;

  private final Provider<TableFiltersUIMapper> tableFiltersUIMapperProvider;

  private final Provider<MatchTeaserMapper> matchTeaserUIMapperProvider;

  private final Provider<RankStatsMapper> rankStatsUIMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ContentCreatorFactory(FeatureTagTableModule component,
      Provider<TableFiltersUIMapper> tableFiltersUIMapperProvider,
      Provider<MatchTeaserMapper> matchTeaserUIMapperProvider,
      Provider<RankStatsMapper> rankStatsUIMapperProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.component = component;
    this.tableFiltersUIMapperProvider = tableFiltersUIMapperProvider;
    this.matchTeaserUIMapperProvider = matchTeaserUIMapperProvider;
    this.rankStatsUIMapperProvider = rankStatsUIMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static ContentCreatorFactory create(FeatureTagTableModule component,
      Provider<TableFiltersUIMapper> tableFiltersUIMapperProvider,
      Provider<MatchTeaserMapper> matchTeaserUIMapperProvider,
      Provider<RankStatsMapper> rankStatsUIMapperProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ContentCreatorFactory(component, tableFiltersUIMapperProvider, matchTeaserUIMapperProvider, rankStatsUIMapperProvider, resourceManagerProvider);
  }

  public static TableContentCreator provideContentCreator(FeatureTagTableModule component,
      TableFiltersUIMapper tableFiltersUIMapper, MatchTeaserMapper matchTeaserUIMapper,
      RankStatsMapper rankStatsUIMapper, ResourceManager resourceManager) {
    // The argument order must match the module method: filters mapper, match teaser mapper, rank
    // stats mapper, then resource manager. Preconditions rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideContentCreator(tableFiltersUIMapper, matchTeaserUIMapper, rankStatsUIMapper, resourceManager));
  }

  @Override
  public TableContentCreator get() {
    // Each provider is resolved once per get() call, from left to right. If one throws, the later
    // providers are not touched and no creator is built.
    return provideContentCreator(component, tableFiltersUIMapperProvider.get(), matchTeaserUIMapperProvider.get(), rankStatsUIMapperProvider.get(), resourceManagerProvider.get());
  }
}
