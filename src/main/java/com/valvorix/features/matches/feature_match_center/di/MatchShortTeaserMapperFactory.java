/*
 * Supplies MatchShortTeaserUIMapper by passing a ResourceManager from its provider to
 * MatchCenterModule.provideMatchShortTeaserUIMapper. get() resolves the resource manager and
 * forwards it to the static provide method, which makes the module call and the null check.
 * MatchTeaserMapperFactory takes this same type as its teaser mapper.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchShortTeaserMapperFactory implements Factory<MatchShortTeaserUIMapper> {
   private final MatchCenterModule component;

   private final Provider<ResourceManager> resourceManagerProvider;

   public MatchShortTeaserMapperFactory(MatchCenterModule component,
       Provider<ResourceManager> resourceManagerProvider) {
      this.component = component;
      this.resourceManagerProvider = resourceManagerProvider;
   }

   public static MatchShortTeaserMapperFactory create(MatchCenterModule component,
       Provider<ResourceManager> resourceManagerProvider) {
      return new MatchShortTeaserMapperFactory(component, resourceManagerProvider);
   }

   public static MatchShortTeaserUIMapper provideMatchShortTeaserUIMapper(
       MatchCenterModule component, ResourceManager resourceManager) {
      // Throws NullPointerException instead of returning a null mapper.
      return Preconditions.checkNotNullFromProvides(component.provideMatchShortTeaserUIMapper(resourceManager));
   }

   @Override
   public MatchShortTeaserUIMapper get() {
      // The resource manager is looked up on each call, and nothing is kept between calls.
      return provideMatchShortTeaserUIMapper(component, resourceManagerProvider.get());
   }
}
