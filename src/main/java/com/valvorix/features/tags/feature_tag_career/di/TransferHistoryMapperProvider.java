/*
 * Builds the TransferHistoryListUIMapper from a ResourceManager and a DateParser through
 * CareerModule.provideTransferHistoryListUIMapper. get resolves both and calls the static
 * provideTransferHistoryMapper, which throws NullPointerException on a null module result.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TransferHistoryListUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransferHistoryMapperProvider implements Factory<TransferHistoryListUIMapper> {
  private final CareerModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DateParser> dateProvider;

  /**
   * Takes the resource manager before the date parser, the reverse of HistoryMapperProvider; the
   * distinct types make a swap a compile error.
   */
  public TransferHistoryMapperProvider(CareerModule module,
      Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dateProvider = dateProvider;
  }

  public static TransferHistoryMapperProvider create(CareerModule module,
      Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateProvider) {
    return new TransferHistoryMapperProvider(module, resourceManagerProvider, dateProvider);
  }

  public static TransferHistoryListUIMapper provideTransferHistoryMapper(CareerModule instance,
      ResourceManager resourceManager, DateParser date) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferHistoryListUIMapper(resourceManager, date));
  }

  @Override
  public TransferHistoryListUIMapper get() {
    // Resolves the resource manager first, then the date parser, and runs the module method on
    // every call.
    return provideTransferHistoryMapper(module, resourceManagerProvider.get(), dateProvider.get());
  }
}
