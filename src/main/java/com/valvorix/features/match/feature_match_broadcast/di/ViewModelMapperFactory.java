/*
 * Combines three inputs into a MatchBroadcastUIMapper: a ResourceManager plus the two mappers
 * built by MatchMapperFactory and MatchBroadcastMapperFactory. All three are fetched from
 * providers and passed to the module's provideMatchBroadcastUIMapper. Its output in turn feeds
 * BroadcastStateFactory. No result is cached, so each get rebuilds both inner mappers.
 */
package com.valvorix.features.match.feature_match_broadcast.di;

import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.MatchBroadcastEventsUIMapper;
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.MatchBroadcastUIMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelMapperFactory implements Factory {
   private final Provider resourceManagerProvider;
   private final FeatureMatchBroadcastModule moduleInstance;
   private final Provider mapperProvider;
   private final Provider matchMapperProvider;

   /**
    * Parameter order is resource manager, match mapper, events mapper. Swapping the last two
    * providers would still compile but would fail with ClassCastException in get.
    */
   public ViewModelMapperFactory(FeatureMatchBroadcastModule moduleInstance, Provider resourceManagerProvider, Provider matchMapperProvider, Provider mapperProvider) {
      this.moduleInstance = moduleInstance;
      this.resourceManagerProvider = resourceManagerProvider;
      this.matchMapperProvider = matchMapperProvider;
      this.mapperProvider = mapperProvider;
   }

   public static ViewModelMapperFactory create(FeatureMatchBroadcastModule moduleInstance, Provider resourceManagerProvider, Provider matchMapperProvider, Provider mapperProvider) {
      return new ViewModelMapperFactory(moduleInstance, resourceManagerProvider, matchMapperProvider, mapperProvider);
   }

   public static MatchBroadcastUIMapper provideViewModelMapper(FeatureMatchBroadcastModule instance, ResourceManager resourceManager, BroadcastUIMapper matchMapper, MatchBroadcastEventsUIMapper eventsMapper) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMatchBroadcastUIMapper(resourceManager, matchMapper, eventsMapper));
   }

   @Override
   public MatchBroadcastUIMapper get() {
      // Providers are read left to right; with the component's wiring, one call here triggers
      // three ResourceManager lookups.
      return provideViewModelMapper(this.moduleInstance, (ResourceManager)this.resourceManagerProvider.get(), (BroadcastUIMapper)this.matchMapperProvider.get(), (MatchBroadcastEventsUIMapper)this.mapperProvider.get());
   }
}
