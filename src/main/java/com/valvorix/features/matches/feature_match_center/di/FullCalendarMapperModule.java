/*
 * Holds one static helper that asks MatchCenterModule for a FullCalendarUIMapper and needs no
 * other dependency.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper.FullCalendarUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FullCalendarMapperModule implements Factory<FullCalendarUIMapper> {
   public static FullCalendarUIMapper provideFullCalendarUIMapper(MatchCenterModule component) {
      // Throws NullPointerException if the module hands back null.
      return Preconditions.checkNotNullFromProvides(component.provideFullCalendarUIMapper());
   }
}
