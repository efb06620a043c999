/*
 * Builds the TrophiesUIMapper from a ResourceManager through CareerModule.provideTrophiesUIMapper.
 * get resolves the resource manager and calls the static provideTrophiesMapper, which throws
 * NullPointerException on a null module result.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TrophiesUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrophiesMapperProvider implements Factory<TrophiesUIMapper> {
  private final CareerModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TrophiesMapperProvider(CareerModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static TrophiesMapperProvider create(CareerModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TrophiesMapperProvider(module, resourceManagerProvider);
  }

  public static TrophiesUIMapper provideTrophiesMapper(CareerModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrophiesUIMapper(resourceManager));
  }

  @Override
  public TrophiesUIMapper get() {
    // Runs the module method on every call; in CareerComponents this happens once per
    // CareerStateReducer built.
    return provideTrophiesMapper(module, resourceManagerProvider.get());
  }
}
