/*
 * Supplies TransferNewsUiMapper instances by passing the current ResourceManager from its provider
 * to the module's provideNewsUIMapper and rejecting a null result.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.TransferNewsUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsMapperFactory implements Factory<TransferNewsUiMapper> {
  private final TagTransfersModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public NewsMapperFactory(TagTransfersModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TransferNewsUiMapper get() {
    // Nothing is cached: each call pulls a ResourceManager and asks the module again, so the
    // caller gets whatever the module returns on that call.
    return provideNewsMapper(module, resourceManagerProvider.get());
  }

  public static NewsMapperFactory create(TagTransfersModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new NewsMapperFactory(module, resourceManagerProvider);
  }

  public static TransferNewsUiMapper provideNewsMapper(TagTransfersModule instance,
      ResourceManager resourceManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null mapper never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsUIMapper(resourceManager));
  }
}
