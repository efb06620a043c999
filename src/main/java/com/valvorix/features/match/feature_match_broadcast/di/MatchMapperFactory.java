/*
 * Creates a BroadcastUIMapper by passing the ResourceManager from its provider to the module's
 * provideMessageUIMapper. Nothing is cached, so each get makes one provider call and one module
 * call.
 */
package com.valvorix.features.match.feature_match_broadcast.di;

import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchMapperFactory implements Factory {
   private final Provider resourceManagerProvider;
   private final FeatureMatchBroadcastModule moduleInstance;

   public MatchMapperFactory(FeatureMatchBroadcastModule moduleInstance, Provider resourceManagerProvider) {
      this.moduleInstance = moduleInstance;
      this.resourceManagerProvider = resourceManagerProvider;
   }

   public static MatchMapperFactory create(FeatureMatchBroadcastModule moduleInstance, Provider resourceManagerProvider) {
      return new MatchMapperFactory(moduleInstance, resourceManagerProvider);
   }

   /**
    * Throws NullPointerException when the module returns null, so ViewModelMapperFactory receives
    * either a mapper or an exception.
    */
   public static BroadcastUIMapper provideMatchMapper(FeatureMatchBroadcastModule instance, ResourceManager resourceManager) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMessageUIMapper(resourceManager));
   }

   @Override
   public BroadcastUIMapper get() {
      // ClassCastException results if the provider yields anything other than a ResourceManager.
      return provideMatchMapper(this.moduleInstance, (ResourceManager)this.resourceManagerProvider.get());
   }
}
