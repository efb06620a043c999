/*
 * Static setters that write a calendar dialog and two Lazy values into MatchCenterMainFragment
 * fields, with no checks or resolution. The Lazy parameter named presenterFactory is stored in
 * screensCounter.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center;

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog;

import dagger.Lazy;

public abstract class MatchCenterMainFragmentInjector {

    public static void injectCalendarDialog(MatchCenterMainFragment fragment, CalendarDialog calendarDialog) {
        fragment.calendarDialog = calendarDialog;
    }

    public static void injectScreensCounter(MatchCenterMainFragment fragment, Lazy presenterFactory) {
        fragment.screensCounter = presenterFactory;
    }

    public static void injectViewModel(MatchCenterMainFragment fragment, Lazy viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
