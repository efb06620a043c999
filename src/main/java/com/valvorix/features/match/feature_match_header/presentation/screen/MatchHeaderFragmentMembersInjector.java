/*
 * Static helpers that write collaborators straight into a MatchHeaderFragment's fields: one stores
 * a DeviceCalendarView in matchDeviceCalendarManager, the other stores a dagger Lazy in
 * factoryCreator.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen;

import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView;
import dagger.Lazy;

public abstract class MatchHeaderFragmentMembersInjector {
    public static void injectMatchDeviceCalendarManager(MatchHeaderFragment instance, DeviceCalendarView deviceCalendar) {
        instance.matchDeviceCalendarManager = deviceCalendar;
    }

    public static void injectViewModel(MatchHeaderFragment instance, Lazy androidInjector) {
        instance.factoryCreator = androidInjector;
    }
}
