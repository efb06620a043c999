/*
 * Contract for a view that opens the device calendar from a fragment, shows match calendar info,
 * and clears itself. Results come back through a callback, either with the chosen match or with a
 * report that permission was refused.
 */
package com.valvorix.common.common_ui.presentation.device_calendar;

import androidx.fragment.app.Fragment;

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel;
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel;

public interface DeviceCalendarView {
    void clear();

    void openCalendar(Fragment fragment, DeviceCalendarCallback deviceCalendarCallback);

    void showEvents(DeviceCalendarMatchInfoUIModel deviceCalendarMatchInfoUIModel);

    public interface DeviceCalendarCallback {
        void onMatchSelected(DeviceCalendarMatchModel deviceCalendarMatchModel);

        void onPermissionDenied();
    }
}
