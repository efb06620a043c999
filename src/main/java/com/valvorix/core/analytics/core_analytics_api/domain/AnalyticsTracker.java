package com.valvorix.core.analytics.core_analytics_api.domain;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen;

/**
 * The screen, event and user-property calls that analytics callers depend on.
 */
public interface AnalyticsTracker {
    void trackScreen(AnalyticsScreen screen);
    void setUserProperty(String key, String value);
    void trackEvent(AnalyticsEvent event);
}
