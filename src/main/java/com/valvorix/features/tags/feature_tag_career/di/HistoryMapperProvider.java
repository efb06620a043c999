/*
 * Builds the InjuriesUIMapper from a DateParser and a ResourceManager through
 * CareerModule.provideInjuriesUIMapper. get resolves both providers and delegates to the static
 * provideHistoryMapper, which throws NullPointerException if the module returns null.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.InjuriesUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryMapperProvider implements Factory<InjuriesUIMapper> {
  private final CareerModule module;

  private final Provider<DateParser> dateProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Takes the date parser before the resource manager, matching the module method; since the two
   * types differ, swapped arguments fail to compile.
   */
  public HistoryMapperProvider(CareerModule module, Provider<DateParser> dateProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static HistoryMapperProvider create(CareerModule module,
      Provider<DateParser> dateProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new HistoryMapperProvider(module, dateProvider, resourceManagerProvider);
  }

  public static InjuriesUIMapper provideHistoryMapper(CareerModule instance, DateParser date,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideInjuriesUIMapper(date, resourceManager));
  }

  @Override
  public InjuriesUIMapper get() {
    // Resolves the date parser first, then the resource manager, and runs the module method on
    // every call.
    return provideHistoryMapper(module, dateProvider.get(), resourceManagerProvider.get());
  }
}
