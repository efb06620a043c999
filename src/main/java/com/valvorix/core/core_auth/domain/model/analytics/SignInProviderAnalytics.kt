/*
 * Analytics event for a sign-in, built from the fixed values "sign" and "sign_in" plus the
 * provider name.
 */
package com.valvorix.core.core_auth.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class SignInProviderAnalytics(provider: String) : AnalyticsEvent(
    "sign",
    "sign_in",
    provider,
)
