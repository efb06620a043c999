/*
 * Supplies a MatchBroadcastEventsUIMapper by passing the ResourceManager from its provider to the
 * module's provideBroadcastEventsUIMapper. Each get asks the provider afresh and keeps no result,
 * so two calls produce two module calls.
 */
package com.valvorix.features.match.feature_match_broadcast.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.MatchBroadcastEventsUIMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchBroadcastMapperFactory implements Factory {
   private final Provider resourceManagerProvider;
   private final FeatureMatchBroadcastModule moduleInstance;

   public MatchBroadcastMapperFactory(FeatureMatchBroadcastModule moduleInstance, Provider resourceManagerProvider) {
      this.moduleInstance = moduleInstance;
      this.resourceManagerProvider = resourceManagerProvider;
   }

   public static MatchBroadcastMapperFactory create(FeatureMatchBroadcastModule moduleInstance, Provider resourceManagerProvider) {
      return new MatchBroadcastMapperFactory(moduleInstance, resourceManagerProvider);
   }

   /**
    * Throws NullPointerException if the module returns null, so ViewModelMapperFactory never sees
    * a null events mapper through this path.
    */
   public static MatchBroadcastEventsUIMapper provideMatchBroadcastMapper(FeatureMatchBroadcastModule instance, ResourceManager resourceManager) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBroadcastEventsUIMapper(resourceManager));
   }

   @Override
   public MatchBroadcastEventsUIMapper get() {
      // The cast assumes the provider yields a ResourceManager; any other type fails with
      // ClassCastException.
      return provideMatchBroadcastMapper(this.moduleInstance, (ResourceManager)this.resourceManagerProvider.get());
   }
}
