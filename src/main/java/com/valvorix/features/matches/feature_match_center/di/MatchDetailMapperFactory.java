/*
 * Supplies MatchDetailMapper by handing a MatchTeaserMapper from its provider to the module method
 * providePromoBlockUIMapper and returning that result. get() resolves the teaser mapper and
 * forwards it to the static provide method, which makes the module call and the null check.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchDetailMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchTeaserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchDetailMapperFactory implements Factory<MatchDetailMapper> {
   private final MatchCenterModule component;

   private final Provider<MatchTeaserMapper> matchTeaserMapperProvider;

   public MatchDetailMapperFactory(MatchCenterModule component,
       Provider<MatchTeaserMapper> matchTeaserMapperProvider) {
      this.component = component;
      this.matchTeaserMapperProvider = matchTeaserMapperProvider;
   }

   public static MatchDetailMapperFactory create(MatchCenterModule component,
       Provider<MatchTeaserMapper> matchTeaserMapperProvider) {
      return new MatchDetailMapperFactory(component, matchTeaserMapperProvider);
   }

   public static MatchDetailMapper provideMatchDetailMapper(MatchCenterModule component,
       MatchTeaserMapper matchTeaserMapper) {
      // Throws NullPointerException when the module method yields null.
      return Preconditions.checkNotNullFromProvides(component.providePromoBlockUIMapper(matchTeaserMapper));
   }

   @Override
   public MatchDetailMapper get() {
      // The teaser mapper is fetched on each call, so any sharing depends on how its provider is
      // scoped.
      return provideMatchDetailMapper(component, matchTeaserMapperProvider.get());
   }
}
