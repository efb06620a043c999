/*
 * Builds a TournamentsPageStateReducer from a TournamentsPageMapper taken from its provider and
 * calls the module again each time get runs. Because the component passes an unscoped mapper
 * provider, each reducer receives a mapper created just before it. providePageState turns a null
 * result from the module into a NullPointerException.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper;
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PageStateFactory implements Factory<TournamentsPageStateReducer> {
  private final FeatureTournamentsModule module;

  private final Provider<TournamentsPageMapper> providerProvider;

  public PageStateFactory(FeatureTournamentsModule module,
      Provider<TournamentsPageMapper> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TournamentsPageStateReducer get() {
    // The mapper is resolved first, so an error while building it stops the call before the module
    // is reached.
    return providePageState(module, providerProvider.get());
  }

  public static PageStateFactory create(FeatureTournamentsModule module,
      Provider<TournamentsPageMapper> providerProvider) {
    return new PageStateFactory(module, providerProvider);
  }

  public static TournamentsPageStateReducer providePageState(FeatureTournamentsModule instance,
      TournamentsPageMapper provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsPageState(provider));
  }
}
