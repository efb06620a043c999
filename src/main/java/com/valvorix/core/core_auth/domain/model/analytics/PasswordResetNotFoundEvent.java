/*
 * Fixed analytics event built from the constants password, not_found and reset; an instance
 * carries no other data.
 */
package com.valvorix.core.core_auth.domain.model.analytics;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;

public final class PasswordResetNotFoundEvent extends AnalyticsEvent {
    public PasswordResetNotFoundEvent() {
        super("password", "not_found", "reset");
    }
}
