/*
 * Three callbacks that record when the rate-us prompt is shown, dismissed or rated.
 */
package com.valvorix.features.feature_rate_us.domain;

public interface RateUsAnalyticsTracker {

    void trackShown();

    void trackDismissed();

    void trackRated();
}
