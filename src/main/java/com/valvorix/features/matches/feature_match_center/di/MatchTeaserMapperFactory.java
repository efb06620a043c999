/*
 * Supplies MatchTeaserMapper from a ResourceManager and a MatchShortTeaserUIMapper, both passed to
 * MatchCenterModule.provideCommonMatchCenterUIMapper. MatchTeaserMapper is the type taken by the
 * live, detail and all-matches item mapper factories in this package, so what this module method
 * returns reaches all three. get() resolves both providers and forwards them to the static provide
 * method, which calls the module and null-checks the result.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchTeaserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchTeaserMapperFactory implements Factory<MatchTeaserMapper> {
   private final MatchCenterModule component;

   private final Provider<ResourceManager> resourceManagerProvider;

   /**
    * This provider is read on each get() after the resource-manager provider, since Java evaluates
    * arguments left to right.
    */
   private final Provider<MatchShortTeaserUIMapper> teaserMapperProvider;

   public MatchTeaserMapperFactory(MatchCenterModule component,
       Provider<ResourceManager> resourceManagerProvider,
       Provider<MatchShortTeaserUIMapper> teaserMapperProvider) {
      this.component = component;
      this.resourceManagerProvider = resourceManagerProvider;
      this.teaserMapperProvider = teaserMapperProvider;
   }

   public static MatchTeaserMapper provideMatchTeaserMapper(MatchCenterModule component,
       ResourceManager resourceManager, MatchShortTeaserUIMapper teaserMapper) {
      // A null return from the module raises NullPointerException.
      return Preconditions.checkNotNullFromProvides(component.provideCommonMatchCenterUIMapper(resourceManager, teaserMapper));
   }

   public static MatchTeaserMapperFactory create(MatchCenterModule component,
       Provider<ResourceManager> resourceManagerProvider,
       Provider<MatchShortTeaserUIMapper> teaserMapperProvider) {
      return new MatchTeaserMapperFactory(component, resourceManagerProvider, teaserMapperProvider);
   }

   @Override
   public MatchTeaserMapper get() {
      return provideMatchTeaserMapper(component, resourceManagerProvider.get(), teaserMapperProvider.get());
   }
}
