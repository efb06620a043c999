/*
 * Defines a fixed analytics event built from "popup_language" and "view" through AnalyticsEvent's
 * two-argument constructor.
 */
package com.valvorix.common.common_main.domain.analytics;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;

public final class PopupLanguageViewAnalyticsEvent extends AnalyticsEvent {
    public PopupLanguageViewAnalyticsEvent() {
        super("popup_language", "view");
    }
}
