/*
 * Receives screen views, events and user properties from callers, and leaves how and where they
 * are reported to implementations.
 */
package com.valvorix.core.analytics.core_analytics_api.domain

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

/**
 * The screen, event and user-property calls that analytics callers depend on.
 */
interface AnalyticsTracker {
    fun trackScreen(screen: AnalyticsScreen)
    fun setUserProperty(key: String, value: String)
    fun trackEvent(event: AnalyticsEvent)
}
