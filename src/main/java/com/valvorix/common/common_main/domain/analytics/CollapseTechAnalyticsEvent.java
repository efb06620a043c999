/*
 * Defines a fixed analytics event that passes the strings "tech", "collapse" and "app" to the
 * AnalyticsEvent constructor.
 */
package com.valvorix.common.common_main.domain.analytics;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;

public final class CollapseTechAnalyticsEvent extends AnalyticsEvent {
    public CollapseTechAnalyticsEvent() {
        super("tech", "collapse", "app");
    }
}
