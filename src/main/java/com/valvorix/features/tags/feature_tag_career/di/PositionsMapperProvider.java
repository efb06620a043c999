/*
 * Builds the PositionsUIMapper from a ResourceManager through
 * CareerModule.providePositionsUIMapper. get resolves the resource manager and calls the static
 * providePositionsMapper, which throws NullPointerException on a null module result.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PositionsUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PositionsMapperProvider implements Factory<PositionsUIMapper> {
  private final CareerModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PositionsMapperProvider(CareerModule module, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static PositionsMapperProvider create(CareerModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PositionsMapperProvider(module, resourceManagerProvider);
  }

  public static PositionsUIMapper providePositionsMapper(CareerModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePositionsUIMapper(resourceManager));
  }

  @Override
  public PositionsUIMapper get() {
    // Reached through the field that CareerPresenterProvider calls statsMapperProvider; each call
    // runs the module method again.
    return providePositionsMapper(module, resourceManagerProvider.get());
  }
}
