/*
 * Passes the fixed strings "to_news" and "click" to AnalyticsEvent, so every instance carries the
 * same pair.
 */
package com.valvorix.features.feed.feature_feed_main.domain.models.analytics;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;

public final class ToNewsClickEvent extends AnalyticsEvent {
    public ToNewsClickEvent() {
        super("to_news", "click");
    }
}
