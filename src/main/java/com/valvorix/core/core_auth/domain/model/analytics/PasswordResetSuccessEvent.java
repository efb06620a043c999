/*
 * Fixed analytics event built from the constants password, success and reset; an instance carries
 * no other data.
 */
package com.valvorix.core.core_auth.domain.model.analytics;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;

public final class PasswordResetSuccessEvent extends AnalyticsEvent {
    public PasswordResetSuccessEvent() {
        super("password", "success", "reset");
    }
}
