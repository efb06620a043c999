/*
 * Supplies LiveMatchMapper by taking a MatchTeaserMapper from its provider and passing it to
 * MatchCenterModule.provideLiveMatchCenterUIMapper. The factory keeps the module and the
 * teaser-mapper provider. get() resolves the provider and forwards to the static provide method,
 * where the module call and the null check happen.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.LiveMatchMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchTeaserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveMatchMapperFactory implements Factory<LiveMatchMapper> {
   private final MatchCenterModule component;

   /**
    * This provider is resolved on every get() and not at construction, so the teaser mapper is
    * obtained only when a LiveMatchMapper is requested.
    */
   private final Provider<MatchTeaserMapper> matchTeaserMapperProvider;

   public LiveMatchMapperFactory(MatchCenterModule component,
       Provider<MatchTeaserMapper> matchTeaserMapperProvider) {
      this.component = component;
      this.matchTeaserMapperProvider = matchTeaserMapperProvider;
   }

   public static LiveMatchMapperFactory create(MatchCenterModule component,
       Provider<MatchTeaserMapper> matchTeaserMapperProvider) {
      return new LiveMatchMapperFactory(component, matchTeaserMapperProvider);
   }

   public static LiveMatchMapper provideLiveMatchMapper(MatchCenterModule component,
       MatchTeaserMapper matchTeaserMapper) {
      // A null return from the module becomes a NullPointerException.
      return Preconditions.checkNotNullFromProvides(component.provideLiveMatchCenterUIMapper(matchTeaserMapper));
   }

   @Override
   public LiveMatchMapper get() {
      return provideLiveMatchMapper(component, matchTeaserMapperProvider.get());
   }
}
