/*
 * Turns tag open, follow and unfollow actions into analytics events. Each call builds one event
 * with the given tag id as championId and hands it straight to the AnalyticsTracker, with no
 * filtering or batching.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenCalendarAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenChampionAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenTableAnalyticsEvent

internal class TagsAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : TagsHeaderAnalytics {
    override fun trackTagOpened(id: String) {
        analytics.trackEvent(OpenChampionAnalyticsEvent(championId = id))
    }

    override fun trackTagFollowed(id: String) {
        analytics.trackEvent(OpenCalendarAnalyticsEvent(championId = id))
    }

    override fun trackTagUnfollowed(id: String) {
        analytics.trackEvent(OpenTableAnalyticsEvent(championId = id))
    }
}
