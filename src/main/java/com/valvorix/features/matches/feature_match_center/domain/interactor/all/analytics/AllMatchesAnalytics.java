/*
 * Contract for reporting calendar opening, filter selection changes and refreshes.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics;

public interface AllMatchesAnalytics {
    void trackCalendarOpened();

    void trackFilter(String name, boolean selected);

    void trackRefresh();
}
