/*
 * Defines a fixed analytics event that passes "popup_language", "click" and "forward" to the
 * AnalyticsEvent constructor.
 */
package com.valvorix.common.common_main.domain.analytics;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;

public final class PopupLanguageForwardAnalyticsEvent extends AnalyticsEvent {
    public PopupLanguageForwardAnalyticsEvent() {
        super("popup_language", "click", "forward");
    }
}
