/*
 * Exposes one static helper that builds a CalendarDialog from a FullCalendarUIMapper through
 * MatchCenterModule.provideCalendarDialog, with no instance state.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper.FullCalendarUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CalendarDialogModule implements Factory<CalendarDialog> {
   public static CalendarDialog provideCalendarDialog(MatchCenterModule component,
       FullCalendarUIMapper mapper) {
      // A null result from the module raises NullPointerException here.
      return Preconditions.checkNotNullFromProvides(component.provideCalendarDialog(mapper));
   }
}
