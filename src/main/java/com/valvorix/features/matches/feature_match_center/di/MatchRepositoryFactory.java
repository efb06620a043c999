/*
 * Supplies MatchRepository from four dependencies passed to
 * MatchCenterModule.provideMatchesRepository: a MatchStateSource, a ResultHandler, a
 * SettingsLocalSource and a FavoriteRepository. Each is kept as a provider and resolved only when
 * get() runs, then forwarded in that fixed order to the static provide method, which makes the
 * module call and null-checks the result. The interactor factories in this package take a
 * Provider<MatchRepository>, the type this class supplies.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.core.core_database.domain.FavoriteRepository;
import com.valvorix.core.core_network.source.MatchStateSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchRepositoryFactory implements Factory<MatchRepository> {
   private final MatchCenterModule component;

   /**
    * This provider and the other three are read on each get(), and none is resolved at
    * construction.
    */
   private final Provider<MatchStateSource> networkSourceProvider;

   private final Provider<ResultHandler> resultHandlerProvider;

   private final Provider<SettingsLocalSource> settingsProvider;

   private final Provider<FavoriteRepository> databaseProvider;

   public MatchRepositoryFactory(MatchCenterModule component,
       Provider<MatchStateSource> networkSourceProvider, Provider<ResultHandler> resultHandlerProvider,
       Provider<SettingsLocalSource> settingsProvider, Provider<FavoriteRepository> databaseProvider) {
      this.component = component;
      this.networkSourceProvider = networkSourceProvider;
      this.resultHandlerProvider = resultHandlerProvider;
      this.settingsProvider = settingsProvider;
      this.databaseProvider = databaseProvider;
   }

   public static MatchRepositoryFactory create(MatchCenterModule component,
       Provider<MatchStateSource> networkSourceProvider, Provider<ResultHandler> resultHandlerProvider,
       Provider<SettingsLocalSource> settingsProvider, Provider<FavoriteRepository> databaseProvider) {
      return new MatchRepositoryFactory(component, networkSourceProvider, resultHandlerProvider, settingsProvider, databaseProvider);
   }

   public static MatchRepository provideMatchRepository(MatchCenterModule component,
       MatchStateSource networkSource, ResultHandler resultHandler, SettingsLocalSource settings,
       FavoriteRepository database) {
      // A NullPointerException results if the module returns null.
      return Preconditions.checkNotNullFromProvides(component.provideMatchesRepository(networkSource, resultHandler, settings, database));
   }

   @Override
   public MatchRepository get() {
      // On every call the providers are resolved left to right: network source, result handler,
      // settings, then the favorites repository.
      return provideMatchRepository(component, networkSourceProvider.get(), resultHandlerProvider.get(), settingsProvider.get(), databaseProvider.get());
   }
}
