/*
 * Supplies AllMatchCenterUIMapper, the type MatchCenterAllStateFactory takes as its match mapper.
 * It is built from a MatchTeaserMapper and a MatchDetailMapper passed to
 * MatchCenterModule.provideAllMatchCenterUIMapper. get() resolves both providers, teaser first,
 * and forwards them to the static provide method, which calls the module and rejects a null
 * result.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchDetailMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchTeaserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchItemsMapperFactory implements Factory<AllMatchCenterUIMapper> {
   private final MatchCenterModule component;

   private final Provider<MatchTeaserMapper> teaserMapperProvider;

   /**
    * The detail mapper from this provider is passed as the module's second argument, after the
    * teaser mapper. It is resolved only when get() runs.
    */
   private final Provider<MatchDetailMapper> scoreMapperProvider;

   public MatchItemsMapperFactory(MatchCenterModule component,
       Provider<MatchTeaserMapper> teaserMapperProvider, Provider<MatchDetailMapper> scoreMapperProvider) {
      this.component = component;
      this.teaserMapperProvider = teaserMapperProvider;
      this.scoreMapperProvider = scoreMapperProvider;
   }

   public static MatchItemsMapperFactory create(MatchCenterModule component,
       Provider<MatchTeaserMapper> teaserMapperProvider, Provider<MatchDetailMapper> scoreMapperProvider) {
      return new MatchItemsMapperFactory(component, teaserMapperProvider, scoreMapperProvider);
   }

   public static AllMatchCenterUIMapper provideMatchItemsMapper(MatchCenterModule component,
       MatchTeaserMapper teaserMapper, MatchDetailMapper scoreMapper) {
      // Raises NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(component.provideAllMatchCenterUIMapper(teaserMapper, scoreMapper));
   }

   @Override
   public AllMatchCenterUIMapper get() {
      return provideMatchItemsMapper(component, teaserMapperProvider.get(), scoreMapperProvider.get());
   }
}
