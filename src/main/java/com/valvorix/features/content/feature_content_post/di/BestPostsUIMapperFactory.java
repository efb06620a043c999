/*
 * Supplies a BestPostsUIMapper by handing the ResourceManager from its provider to
 * ContentPostModule.provideBestPostsUIMapper. A null result from the module is rejected.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BestPostsUIMapperFactory implements Factory<BestPostsUIMapper> {
  private final ContentPostModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public BestPostsUIMapperFactory(ContentPostModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BestPostsUIMapper get() {
    // The ResourceManager is pulled from its provider and the module is called again on every
    // get(), so this factory keeps no instance of its own.
    return provideBestPostsUIMapper(module, resourceManagerProvider.get());
  }

  public static BestPostsUIMapperFactory create(ContentPostModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new BestPostsUIMapperFactory(module, resourceManagerProvider);
  }

  /**
   * Static so callers can build the mapper without a factory instance; checkNotNullFromProvides
   * throws NullPointerException when the module method returns null.
   */
  public static BestPostsUIMapper provideBestPostsUIMapper(ContentPostModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBestPostsUIMapper(resourceManager));
  }
}
