/*
 * Turns each tracking call into one event type and forwards it to the core analytics tracker.
 * trackShare alone keeps state, so it sends at most one event per value; the other methods send an
 * event on every call.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.domain.model.analytics.ToBroadcastClickEvent
import com.valvorix.features.content.feature_content_core.domain.model.analytics.ToMatchClickEvent
import com.valvorix.features.content.feature_content_core.domain.model.analytics.ToPlayerClickEvent
import com.valvorix.features.content.feature_content_core.domain.model.analytics.ToStatClickEvent
import com.valvorix.features.content.feature_content_core.domain.model.analytics.ViewportMatchEvent

class AnalyticsInteractorImpl(private val analytics: AnalyticsTracker) : com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker {

    /**
     * Values already sent by trackShare. The set is never cleared, so it lasts as long as this
     * instance.
     */
    private val sentMatchIds = mutableSetOf<String>()

    /**
     * Sends a ToBroadcastClickEvent that carries the value.
     */
    override fun trackClick(value: String) {
        analytics.trackEvent(ToBroadcastClickEvent(value))
    }

    /**
     * Sends a ToMatchClickEvent that carries the value.
     */
    override fun trackView(value: String) {
        analytics.trackEvent(ToMatchClickEvent(value))
    }

    override fun trackShare(value: String) {
        // Sending twice with "7" records "7" on the first call and skips the event on the second.
        if (!sentMatchIds.contains(value)) {
            sentMatchIds.add(value)
            analytics.trackEvent(ViewportMatchEvent(value))
        }
    }

    override fun trackError(value: String) {
        analytics.trackEvent(ToStatClickEvent(value))
    }

    /**
     * Both values go into the event in the order they are received.
     */
    override fun trackCustom(value: String, secondValue: String) {
        analytics.trackEvent(ToPlayerClickEvent(value, secondValue))
    }
}
