/*
 * Builds the PlayHistoryUIMapper from a ResourceManager through
 * CareerModule.providePlayHistoryUIMapper. get resolves the resource manager and calls the static
 * providePlayHistoryMapper, which throws NullPointerException on a null module result.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayHistoryUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayHistoryMapperProvider implements Factory<PlayHistoryUIMapper> {
  private final CareerModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PlayHistoryMapperProvider(CareerModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static PlayHistoryMapperProvider create(CareerModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PlayHistoryMapperProvider(module, resourceManagerProvider);
  }

  public static PlayHistoryUIMapper providePlayHistoryMapper(CareerModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayHistoryUIMapper(resourceManager));
  }

  @Override
  public PlayHistoryUIMapper get() {
    // Unscoped in CareerComponents, so each CareerStateReducer built there gets its mapper from a
    // separate call here.
    return providePlayHistoryMapper(module, resourceManagerProvider.get());
  }
}
