/*
 * Builds a TournamentsPageMapper by fetching a ResourceManager from its provider and handing it to
 * the module, repeating both steps on every get with no caching. The static provideMapper serves
 * callers that already hold a ResourceManager and throws a NullPointerException if the module
 * returns null.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperFactory implements Factory<TournamentsPageMapper> {
  private final FeatureTournamentsModule module;

  private final Provider<ResourceManager> providerProvider;

  public MapperFactory(FeatureTournamentsModule module,
      Provider<ResourceManager> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TournamentsPageMapper get() {
    // The ResourceManager is resolved before the module is called, so a failing dependency
    // surfaces here first.
    return provideMapper(module, providerProvider.get());
  }

  public static MapperFactory create(FeatureTournamentsModule module,
      Provider<ResourceManager> providerProvider) {
    return new MapperFactory(module, providerProvider);
  }

  public static TournamentsPageMapper provideMapper(FeatureTournamentsModule instance,
      ResourceManager provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsMapper(provider));
  }
}
