/*
 * Declares the one accessor through which callers obtain an AnalyticsTracker.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;

public interface AnalyticsFeatureApi {
    AnalyticsTracker getAnalyticsTracker();
}
