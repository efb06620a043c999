/*
 * Builds a TournamentsRepository by resolving local settings, a FavoriteSource and a ResultHandler
 * from their providers and passing all three to the module's provideTournamentsRepository. Every
 * get resolves the three providers and calls the module again, so two gets make two module calls.
 * The static provideDomain does the same for callers with the values in hand and throws a
 * NullPointerException if the module returns null.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.FavoriteSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsDomainFactory implements Factory<TournamentsRepository> {
  private final FeatureTournamentsModule module;

  private final Provider<SettingsLocalSource> mainSettingsProvider;

  private final Provider<FavoriteSource> networkSourceProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public TournamentsDomainFactory(FeatureTournamentsModule module,
      Provider<SettingsLocalSource> mainSettingsProvider,
      Provider<FavoriteSource> networkSourceProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.mainSettingsProvider = mainSettingsProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public TournamentsRepository get() {
    // Java evaluates these arguments left to right, so the first provider that throws stops the
    // rest and the module is never called.
    return provideDomain(module, mainSettingsProvider.get(), networkSourceProvider.get(), resultHandlerProvider.get());
  }

  public static TournamentsDomainFactory create(FeatureTournamentsModule module,
      Provider<SettingsLocalSource> mainSettingsProvider,
      Provider<FavoriteSource> networkSourceProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    return new TournamentsDomainFactory(module, mainSettingsProvider, networkSourceProvider, resultHandlerProvider);
  }

  public static TournamentsRepository provideDomain(FeatureTournamentsModule instance,
      SettingsLocalSource mainSettings, FavoriteSource networkSource, ResultHandler resultHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsRepository(mainSettings, networkSource, resultHandler));
  }
}
