/*
 * Dagger factory for the filter panel mapper. get resolves a resource manager from the provider
 * and passes it to the static provide method, which calls the module; the static method can also
 * be used directly by a caller with a resolved resource manager.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.FilterPanelMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagMapperFactory implements Factory<FilterPanelMapper> {
   private final TagMatchesModule module;
   private final Provider<ResourceManager> resourceManagerProvider;

   public TagMapperFactory(TagMatchesModule module,
                           Provider<ResourceManager> resourceManagerProvider) {
      this.module = module;
      this.resourceManagerProvider = resourceManagerProvider;
   }

   @Override
   public FilterPanelMapper get() {
      // Resolves the resource manager and calls the module anew on each get; nothing is cached.
      return provideMapper(module, resourceManagerProvider.get());
   }


   public static TagMapperFactory create(TagMatchesModule module,
                                         Provider<ResourceManager> resourceManagerProvider) {
      return new TagMapperFactory(module, resourceManagerProvider);
   }

   public static FilterPanelMapper provideMapper(TagMatchesModule instance,
                                                 ResourceManager resourceManager) {
      // Throws if the module returns null, so get never hands out a null mapper.
      return Preconditions.checkNotNullFromProvides(instance.provideTagMatchesFiltersUIMapper(resourceManager));
   }
}
