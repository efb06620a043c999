/*
 * Defines a fixed analytics event built from "first_session" and "start" through AnalyticsEvent's
 * two-argument constructor.
 */
package com.valvorix.common.common_main.domain.analytics;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;

public final class FirstSessionStartAnalyticsEvent extends AnalyticsEvent {
    public FirstSessionStartAnalyticsEvent() {
        super("first_session", "start");
    }
}
