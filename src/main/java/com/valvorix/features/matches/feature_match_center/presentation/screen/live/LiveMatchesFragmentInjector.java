/*
 * Static setters that assign a snackbar controller, a device calendar and a view-model factory
 * Lazy into LiveMatchesFragment fields, which must be reachable from this package. Each method
 * only stores its argument, and nothing is resolved or null-checked.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live;

import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView;
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;

import dagger.Lazy;

public abstract class LiveMatchesFragmentInjector {

    public static void injectSnackbarController(LiveMatchesFragment fragment, ComposeSnackbarUIController snackbarUIController) {
        fragment.composeSnackbarUIController = snackbarUIController;
    }

    public static void injectDeviceCalendar(LiveMatchesFragment fragment, DeviceCalendarView deviceCalendar) {
        fragment.matchDeviceCalendarManager = deviceCalendar;
    }

    public static void injectViewModel(LiveMatchesFragment fragment, Lazy viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
