/*
 * Declares one operation, which takes a DeviceCalendarMatchModel and returns a model of the same
 * type.
 */
package com.valvorix.core.core_database.domain;

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel;

public interface DeviceCalendarRepository {
    DeviceCalendarMatchModel syncDeviceCalendar(
            DeviceCalendarMatchModel match
    );
}
