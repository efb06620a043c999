/*
 * Supplies TagTeamTransfersReducer by combining three inputs: the items builder, the team
 * transfers UI mapper and the news UI mapper. get resolves all three providers and forwards the
 * results to the module's provideTeamRenderReducer, whose result is null-checked.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.features.tags.feature_tag_transfers.presentation.TagTransfersItemsBuilder;
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.TransferNewsUiMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TagTeamTransfersReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamStateReducerFactory implements Factory<TagTeamTransfersReducer> {
  private final TagTransfersModule module;

  // In the component, this provider is the same items builder provider that the tournament reducer
  // chain uses.
  private final Provider<TagTransfersItemsBuilder> presentationProvider;

  private final Provider<TeamTransfersUIMapper> mapperProvider;

  private final Provider<TransferNewsUiMapper> newsMapperProvider;

  public TeamStateReducerFactory(TagTransfersModule module,
      Provider<TagTransfersItemsBuilder> presentationProvider,
      Provider<TeamTransfersUIMapper> mapperProvider,
      Provider<TransferNewsUiMapper> newsMapperProvider) {
    this.module = module;
    this.presentationProvider = presentationProvider;
    this.mapperProvider = mapperProvider;
    this.newsMapperProvider = newsMapperProvider;
  }

  @Override
  public TagTeamTransfersReducer get() {
    // Providers are resolved left to right on every call. If one of them throws, the later ones
    // are never asked and no reducer is made.
    return provideTeamStateReducer(module, presentationProvider.get(), mapperProvider.get(), newsMapperProvider.get());
  }

  public static TeamStateReducerFactory create(TagTransfersModule module,
      Provider<TagTransfersItemsBuilder> presentationProvider,
      Provider<TeamTransfersUIMapper> mapperProvider,
      Provider<TransferNewsUiMapper> newsMapperProvider) {
    return new TeamStateReducerFactory(module, presentationProvider, mapperProvider, newsMapperProvider);
  }

  public static TagTeamTransfersReducer provideTeamStateReducer(TagTransfersModule instance,
      TagTransfersItemsBuilder presentation, TeamTransfersUIMapper dataSource,
      TransferNewsUiMapper newsUiMapper) {
    // Arguments follow the module method's order: items builder, then UI mapper, then news mapper.
    // A null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamRenderReducer(presentation, dataSource, newsUiMapper));
  }
}
