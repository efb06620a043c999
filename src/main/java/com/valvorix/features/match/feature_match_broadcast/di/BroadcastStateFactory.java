/*
 * Builds a BroadcastState on demand by pulling a MatchBroadcastUIMapper from the injected provider
 * and handing it to the module's provideStateMapper method. Nothing is cached, so every get call
 * asks the provider for a mapper and the module for a new result.
 */
package com.valvorix.features.match.feature_match_broadcast.di;

import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.MatchBroadcastUIMapper;
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.BroadcastState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BroadcastStateFactory implements Factory {
   private final FeatureMatchBroadcastModule moduleInstance;
   private final Provider mapperProvider;

   public BroadcastStateFactory(FeatureMatchBroadcastModule moduleInstance, Provider mapperProvider) {
      this.moduleInstance = moduleInstance;
      this.mapperProvider = mapperProvider;
   }

   public static BroadcastStateFactory create(FeatureMatchBroadcastModule moduleInstance, Provider mapperProvider) {
      return new BroadcastStateFactory(moduleInstance, mapperProvider);
   }

   /**
    * Throws NullPointerException if the module method returns null, so consumers never receive a
    * null state.
    */
   public static BroadcastState provideState(FeatureMatchBroadcastModule instance, MatchBroadcastUIMapper mapper) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStateMapper(mapper));
   }

   @Override
   public BroadcastState get() {
      return provideState(this.moduleInstance, (MatchBroadcastUIMapper)this.mapperProvider.get());
   }
}
