/*
 * Supplies AllMatchesStateUpdater from two mappers, an AllMatchCenterUIMapper and a
 * HorizontalCalendarMapper, both passed to MatchCenterModule.provideAllMatchesState. Dependencies
 * flow from the two providers through get() into the static provide method, which makes the module
 * call and null-checks its result. The module method takes the match mapper first and the calendar
 * mapper second, and every call path keeps that order.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.HorizontalCalendarMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesStateUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchCenterAllStateFactory implements Factory<AllMatchesStateUpdater> {
   private final MatchCenterModule component;

   /**
    * This provider is resolved on each get() together with the calendar-mapper provider. Neither
    * is read at construction.
    */
   private final Provider<AllMatchCenterUIMapper> matchMapperProvider;

   private final Provider<HorizontalCalendarMapper> horizontalCalendarMapperProvider;

   public MatchCenterAllStateFactory(MatchCenterModule component,
       Provider<AllMatchCenterUIMapper> matchMapperProvider,
       Provider<HorizontalCalendarMapper> horizontalCalendarMapperProvider) {
      this.component = component;
      this.matchMapperProvider = matchMapperProvider;
      this.horizontalCalendarMapperProvider = horizontalCalendarMapperProvider;
   }

   public static AllMatchesStateUpdater provideAllMatchesState(MatchCenterModule component,
       AllMatchCenterUIMapper matchMapper, HorizontalCalendarMapper horizontalCalendarMapper) {
      // Throws NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(component.provideAllMatchesState(matchMapper, horizontalCalendarMapper));
   }

   public static MatchCenterAllStateFactory create(MatchCenterModule component,
       Provider<AllMatchCenterUIMapper> matchMapperProvider,
       Provider<HorizontalCalendarMapper> horizontalCalendarMapperProvider) {
      return new MatchCenterAllStateFactory(component, matchMapperProvider, horizontalCalendarMapperProvider);
   }

   @Override
   public AllMatchesStateUpdater get() {
      // Java evaluates arguments left to right, so on every call the match mapper is resolved
      // before the calendar mapper.
      return provideAllMatchesState(component, matchMapperProvider.get(), horizontalCalendarMapperProvider.get());
   }
}
