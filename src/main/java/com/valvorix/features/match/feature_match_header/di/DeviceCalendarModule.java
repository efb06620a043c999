/*
 * Static helper that builds the DeviceCalendarView from a MatchHeaderModule and a
 * DeviceCalendarRepository.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView;
import com.valvorix.core.core_database.domain.DeviceCalendarRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeviceCalendarModule implements Factory<DeviceCalendarView> {
  /**
   * Passes the repository to provideDeviceCalendarManager and throws NullPointerException if the
   * module returns null; the match header component calls this once per fragment injection.
   */
  public static DeviceCalendarView provideDeviceCalendar(MatchHeaderModule instance,
      DeviceCalendarRepository contentProvider) {
    DeviceCalendarView providedDeviceCalendar = instance.provideDeviceCalendarManager(contentProvider);
    return Preconditions.checkNotNullFromProvides(providedDeviceCalendar);
  }

}
