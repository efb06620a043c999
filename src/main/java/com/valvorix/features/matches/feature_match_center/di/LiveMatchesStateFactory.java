/*
 * Supplies LiveMatchesStateUpdater: a LiveMatchMapper comes from its provider and goes into
 * MatchCenterModule.provideLiveMatchesState. get() resolves the mapper and then forwards to the
 * static provide method, which makes the module call and rejects a null result.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.LiveMatchMapper;
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesStateUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveMatchesStateFactory implements Factory<LiveMatchesStateUpdater> {
   private final MatchCenterModule component;

   /**
    * This provider is only read inside get(), so the mapper is resolved at request time rather
    * than when the factory is built.
    */
   private final Provider<LiveMatchMapper> liveMatchMapperProvider;

   public LiveMatchesStateFactory(MatchCenterModule component,
       Provider<LiveMatchMapper> liveMatchMapperProvider) {
      this.component = component;
      this.liveMatchMapperProvider = liveMatchMapperProvider;
   }

   public static LiveMatchesStateFactory create(MatchCenterModule component,
       Provider<LiveMatchMapper> liveMatchMapperProvider) {
      return new LiveMatchesStateFactory(component, liveMatchMapperProvider);
   }

   public static LiveMatchesStateUpdater provideLiveMatchesState(MatchCenterModule component,
       LiveMatchMapper mapper) {
      return Preconditions.checkNotNullFromProvides(component.provideLiveMatchesState(mapper));
   }

   @Override
   public LiveMatchesStateUpdater get() {
      // Each call resolves the mapper and calls the module anew. This class keeps no instance
      // between calls.
      return provideLiveMatchesState(component, liveMatchMapperProvider.get());
   }
}
