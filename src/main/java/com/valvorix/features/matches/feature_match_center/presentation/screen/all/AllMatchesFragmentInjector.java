/*
 * Static setters that assign collaborators straight into AllMatchesFragment fields, so those
 * fields must be visible from this package. Unlike the live-matches injector, this one also sets a
 * calendar dialog. Each method only stores its argument, with no null check. The device calendar
 * goes into matchDeviceCalendarManager, and the Lazy is stored without calling get(), so the
 * view-model factory stays unresolved.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all;

import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView;
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog;

import dagger.Lazy;

public abstract class AllMatchesFragmentInjector {

    public static void injectCalendarDialog(AllMatchesFragment fragment, CalendarDialog calendarDialog) {
        fragment.calendarDialog = calendarDialog;
    }

    public static void injectSnackbarController(AllMatchesFragment fragment, ComposeSnackbarUIController snackbarUIController) {
        fragment.composeSnackbarUIController = snackbarUIController;
    }

    public static void injectDeviceCalendar(AllMatchesFragment fragment, DeviceCalendarView deviceCalendar) {
        fragment.matchDeviceCalendarManager = deviceCalendar;
    }

    public static void injectViewModel(AllMatchesFragment fragment, Lazy viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
