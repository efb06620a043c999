/*
 * Dagger factory producing a MainFeedTagsInteractor from six inputs: a transfer saver, updater,
 * remover and loader, a TournamentDetailsLoader and a TransfersUtil. Each get() resolves all six
 * providers in constructor order, passes them to the module's provideLatestTransfersInteractor,
 * and then checks the result for null. create and the constructor take the providers in the same
 * order in which the static provide method takes the values.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferRemover;
import com.valvorix.common.common_bl.transfers.domain.TransferSaver;
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater;
import com.valvorix.common.common_utils.util.TransfersUtil;
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersInteractorFactory implements Factory<MainFeedTagsInteractor> {
  private final MainFeedModule component;

  /**
   * Field names do not follow the types: transfersInteractorProvider yields TransferSaver,
   * transfersLoaderProvider yields TransferRemover, transfersUpdatesProvider yields TransferLoader
   * and transfersSubscriptionsProvider yields TransferUpdater, so go by the type when wiring.
   */
  private final Provider<TransferSaver> transfersInteractorProvider;

  private final Provider<TransferUpdater> transfersSubscriptionsProvider;

  private final Provider<TournamentDetailsLoader> tournamentsLoaderProvider;

  private final Provider<TransferRemover> transfersLoaderProvider;

  private final Provider<TransferLoader> transfersUpdatesProvider;

  private final Provider<TransfersUtil> utilitiesProvider;

  public TransfersInteractorFactory(MainFeedModule component,
      Provider<TransferSaver> transfersInteractorProvider,
      Provider<TransferUpdater> transfersSubscriptionsProvider,
      Provider<TournamentDetailsLoader> tournamentsLoaderProvider,
      Provider<TransferRemover> transfersLoaderProvider,
      Provider<TransferLoader> transfersUpdatesProvider, Provider<TransfersUtil> utilitiesProvider) {
    this.component = component;
    this.transfersInteractorProvider = transfersInteractorProvider;
    this.transfersSubscriptionsProvider = transfersSubscriptionsProvider;
    this.tournamentsLoaderProvider = tournamentsLoaderProvider;
    this.transfersLoaderProvider = transfersLoaderProvider;
    this.transfersUpdatesProvider = transfersUpdatesProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public MainFeedTagsInteractor get() {
    // All six providers are queried on every call before the module method runs; an exception from
    // any provider aborts get before the interactor is built.
    return provideTransfersInteractor(component, transfersInteractorProvider.get(), transfersSubscriptionsProvider.get(), tournamentsLoaderProvider.get(), transfersLoaderProvider.get(), transfersUpdatesProvider.get(), utilitiesProvider.get());
  }

  public static TransfersInteractorFactory create(MainFeedModule component,
      Provider<TransferSaver> transfersInteractorProvider,
      Provider<TransferUpdater> transfersSubscriptionsProvider,
      Provider<TournamentDetailsLoader> tournamentsLoaderProvider,
      Provider<TransferRemover> transfersLoaderProvider,
      Provider<TransferLoader> transfersUpdatesProvider, Provider<TransfersUtil> utilitiesProvider) {
    return new TransfersInteractorFactory(component, transfersInteractorProvider, transfersSubscriptionsProvider, tournamentsLoaderProvider, transfersLoaderProvider, transfersUpdatesProvider, utilitiesProvider);
  }

  public static MainFeedTagsInteractor provideTransfersInteractor(MainFeedModule component,
      TransferSaver provider, TransferUpdater provider0,
      TournamentDetailsLoader provider1, TransferRemover provider2,
      TransferLoader provider3, TransfersUtil provider4) {
    // Argument order must match the module method: saver, updater, tournament details loader,
    // remover, loader, util. All six types differ, so a swap is a compile error rather than a
    // silent mix-up.
    return Preconditions.checkNotNullFromProvides(component.provideLatestTransfersInteractor(provider, provider0, provider1, provider2, provider3, provider4));
  }
}
