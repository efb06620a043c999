/*
 * Forwards each rate-us tracking callback to the shared AnalyticsTracker by building a new event
 * object and passing it to trackEvent. The class holds no state beyond that tracker, and its three
 * methods are independent of each other.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.RateUsBannerBtnNoAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RateUsBannerBtnYesAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RateUsBannerCloseAnalyticsEvent
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker

class RateUsAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : RateUsAnalyticsTracker {
    override fun trackShown() {
        analytics.trackEvent(event = RateUsBannerBtnNoAnalyticsEvent())
    }

    override fun trackDismissed() {
        analytics.trackEvent(event = RateUsBannerBtnYesAnalyticsEvent())
    }

    override fun trackRated() {
        analytics.trackEvent(event = RateUsBannerCloseAnalyticsEvent())
    }
}
