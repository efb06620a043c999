/*
 * Lowest-level logger taking a raw event or screen name string.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics;

public interface ProfileAnalyticsLogger {
    void logEvent(String event);

    void logScreen(String screen);
}
