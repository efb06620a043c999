/*
 * Declares four reporting calls: track a screen, track an event, set one user property by string
 * key and value, and set super properties in bulk.
 */
package com.valvorix.core.analytics.core_analytics_api.domain;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties;
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen;

public interface AnalyticsReporter {
    void trackScreen(AnalyticsScreen screen);

    void setUserProperty(String key, String value);

    void trackEvent(AnalyticsEvent event);

    void setSuperProperties(AnalyticsProperties properties);
}
