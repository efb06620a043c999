/*
 * Offers one static helper that turns a DeviceCalendarRepository into a DeviceCalendarView through
 * MatchCenterModule.provideDeviceCalendarManager, with no instance state.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView;
import com.valvorix.core.core_database.domain.DeviceCalendarRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeviceCalendarModule implements Factory<DeviceCalendarView> {
   public static DeviceCalendarView provideDeviceCalendar(MatchCenterModule component,
       DeviceCalendarRepository repository) {
      // Rejects a null return from the module with a NullPointerException.
      return Preconditions.checkNotNullFromProvides(component.provideDeviceCalendarManager(repository));
   }
}
