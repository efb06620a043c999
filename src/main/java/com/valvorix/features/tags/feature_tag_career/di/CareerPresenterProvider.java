/*
 * Produces the CareerStateReducer by passing five UI mappers and a RenderItemsCombiner to
 * CareerModule's provideCareerScreenMapper. The constructor and create only store the module and
 * the six providers. get resolves every input and delegates to the static providePresenter, which
 * turns a null module result into a NullPointerException.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerStateReducer;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.RenderItemsCombiner;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.InjuriesUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayHistoryUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PositionsUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TransferHistoryListUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TrophiesUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CareerPresenterProvider implements Factory<CareerStateReducer> {
  private final CareerModule module;

  private final Provider<PlayHistoryUIMapper> playHistoryMapperProvider;

  private final Provider<TransferHistoryListUIMapper> transferHistoryMapperProvider;

  /**
   * Field names do not follow the types: this field yields a PositionsUIMapper and
   * historyMapperProvider yields an InjuriesUIMapper; since all six provider types differ, a
   * misordered argument fails to compile.
   */
  private final Provider<PositionsUIMapper> statsMapperProvider;

  private final Provider<InjuriesUIMapper> historyMapperProvider;

  private final Provider<TrophiesUIMapper> trophiesMapperProvider;

  private final Provider<RenderItemsCombiner> screenDepsProvider;

  public CareerPresenterProvider(CareerModule module,
      Provider<PlayHistoryUIMapper> playHistoryMapperProvider,
      Provider<TransferHistoryListUIMapper> transferHistoryMapperProvider,
      Provider<PositionsUIMapper> statsMapperProvider,
      Provider<InjuriesUIMapper> historyMapperProvider,
      Provider<TrophiesUIMapper> trophiesMapperProvider,
      Provider<RenderItemsCombiner> screenDepsProvider) {
    this.module = module;
    this.playHistoryMapperProvider = playHistoryMapperProvider;
    this.transferHistoryMapperProvider = transferHistoryMapperProvider;
    this.statsMapperProvider = statsMapperProvider;
    this.historyMapperProvider = historyMapperProvider;
    this.trophiesMapperProvider = trophiesMapperProvider;
    this.screenDepsProvider = screenDepsProvider;
  }

  /**
   * Takes ready instances, so the module call can run without any Provider; the argument order
   * matches provideCareerScreenMapper, with the combiner last.
   */
  public static CareerStateReducer providePresenter(CareerModule instance,
      PlayHistoryUIMapper playHistoryMapper, TransferHistoryListUIMapper transferHistoryMapper,
      PositionsUIMapper statsMapper, InjuriesUIMapper historyMapper,
      TrophiesUIMapper trophiesMapper, RenderItemsCombiner screenDeps) {
    return Preconditions.checkNotNullFromProvides(instance.provideCareerScreenMapper(playHistoryMapper, transferHistoryMapper, statsMapper, historyMapper, trophiesMapper, screenDeps));
  }

  public static CareerPresenterProvider create(CareerModule module,
      Provider<PlayHistoryUIMapper> playHistoryMapperProvider,
      Provider<TransferHistoryListUIMapper> transferHistoryMapperProvider,
      Provider<PositionsUIMapper> statsMapperProvider,
      Provider<InjuriesUIMapper> historyMapperProvider,
      Provider<TrophiesUIMapper> trophiesMapperProvider,
      Provider<RenderItemsCombiner> screenDepsProvider) {
    return new CareerPresenterProvider(module, playHistoryMapperProvider, transferHistoryMapperProvider, statsMapperProvider, historyMapperProvider, trophiesMapperProvider, screenDepsProvider);
  }

  @Override
  public CareerStateReducer get() {
    // Java evaluates the arguments left to right, so the order is play history, transfer history,
    // positions, injuries, trophies, then the combiner; in CareerComponents, where these inputs
    // are unscoped, each get yields a fresh set.
    return providePresenter(module, playHistoryMapperProvider.get(), transferHistoryMapperProvider.get(), statsMapperProvider.get(), historyMapperProvider.get(), trophiesMapperProvider.get(), screenDepsProvider.get());
  }
}
