/*
 * Supplies HorizontalCalendarMapper from MatchCenterModule alone, with no other dependencies.
 * get() delegates to the static provide method, which calls the module and null-checks its result.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.HorizontalCalendarMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HorizontalCalendarMapperFactory implements Factory<HorizontalCalendarMapper> {
   private final MatchCenterModule component;

   public HorizontalCalendarMapperFactory(MatchCenterModule component) {
      this.component = component;
   }

   public static HorizontalCalendarMapperFactory create(MatchCenterModule component) {
      return new HorizontalCalendarMapperFactory(component);
   }

   public static HorizontalCalendarMapper provideHorizontalCalendarMapper(
       MatchCenterModule component) {
      // NullPointerException is raised here if the module returns null.
      return Preconditions.checkNotNullFromProvides(component.provideHorizontalCalendarMapper());
   }

   @Override
   public HorizontalCalendarMapper get() {
      // There is no caching, so every call reaches the module again.
      return provideHorizontalCalendarMapper(component);
   }
}
