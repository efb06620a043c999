/*
 * Dagger factory producing a TransfersWidgetReducer from a TransfersWidgetUIMapper and a
 * DateParser through the module's provideTransfersWidgetInjector. The mapper is the type
 * TransfersWidgetMapperFactory outputs. If the two factories are chained, one get() here also
 * resolves a DateParser for the mapper, on top of the one passed directly.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersWidgetStateFactory implements Factory<TransfersWidgetReducer> {
  private final MainFeedModule component;

  private final Provider<TransfersWidgetUIMapper> providerProvider;

  private final Provider<DateParser> dateProvider;

  public TransfersWidgetStateFactory(MainFeedModule component,
      Provider<TransfersWidgetUIMapper> providerProvider, Provider<DateParser> dateProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public TransfersWidgetReducer get() {
    // The mapper goes first and the DateParser second, matching the module method's parameter
    // order; the types differ, so the compiler enforces this order.
    return provideTransfersWidgetState(component, providerProvider.get(), dateProvider.get());
  }

  public static TransfersWidgetStateFactory create(MainFeedModule component,
      Provider<TransfersWidgetUIMapper> providerProvider, Provider<DateParser> dateProvider) {
    return new TransfersWidgetStateFactory(component, providerProvider, dateProvider);
  }

  public static TransfersWidgetReducer provideTransfersWidgetState(MainFeedModule component,
      TransfersWidgetUIMapper provider, DateParser provider0) {
    // A null reducer from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideTransfersWidgetInjector(provider, provider0));
  }
}
