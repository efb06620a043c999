/*
 * Dagger factory producing a TransfersByTournamentWidgetReducer by calling the module's
 * provideTransfersByTournamentsWidgetInjector. Its input is a
 * TransfersByTournamentsWidgetUIMapper, the type TransfersByTournamentsMapperFactory produces. The
 * mapper is resolved on each get(), so when the two factories are chained, the ResourceManager and
 * DateParser providers run as well.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersByTournamentWidgetReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersByTournamentsStateFactory implements Factory<TransfersByTournamentWidgetReducer> {
  private final MainFeedModule component;

  /**
   * Unlike TransfersWidgetStateFactory, this factory passes no DateParser directly to the module.
   */
  private final Provider<TransfersByTournamentsWidgetUIMapper> providerProvider;

  public TransfersByTournamentsStateFactory(MainFeedModule component,
      Provider<TransfersByTournamentsWidgetUIMapper> providerProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
  }

  @Override
  public TransfersByTournamentWidgetReducer get() {
    return provideTransfersByTournamentsState(component, providerProvider.get());
  }

  public static TransfersByTournamentsStateFactory create(MainFeedModule component,
      Provider<TransfersByTournamentsWidgetUIMapper> providerProvider) {
    return new TransfersByTournamentsStateFactory(component, providerProvider);
  }

  public static TransfersByTournamentWidgetReducer provideTransfersByTournamentsState(
      MainFeedModule component, TransfersByTournamentsWidgetUIMapper provider) {
    // A null reducer from the module fails here with NullPointerException instead of reaching the
    // presentation layer.
    return Preconditions.checkNotNullFromProvides(component.provideTransfersByTournamentsWidgetInjector(provider));
  }
}
