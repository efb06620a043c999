/*
 * Turns news-screen interactions into analytics calls on the injected tracker. Most methods
 * forward one event right away. The exception is the reading position: trackPoll keeps the
 * furthest body position, and trackRefresh sends it. Until trackPoll has run once, trackRefresh
 * sends nothing.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CloseReplyCommentInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.FlagAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.ScrollPositionState
import com.valvorix.features.content.feature_content_core.data.analytics.UrlAnalyticsEvent

class NewsAnalyticsTrackerImpl(
    private val analytics: AnalyticsTracker,
) : NewsAnalytics {

    /**
     * Shared between trackPoll, which writes it, and trackRefresh, which reads it. It is never
     * reset, so every refresh resends the latest stored event.
     */
    private var bodyPosition: ScrollPositionState? = null

    override fun trackOpen(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackShare(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun trackTap(commentId: String) {
        analytics.trackEvent(CloseReplyCommentInputAnalyticsEvent(commentId))
    }

    override fun trackToggle(data: Boolean) {
        analytics.trackEvent(FlagAnalyticsEvent(data))
    }

    override fun trackSearch(url: String) {
        analytics.trackEvent(UrlAnalyticsEvent(url))
    }

    override fun trackRefresh() {
        bodyPosition?.let {
            analytics.trackEvent(it)
        }
    }

    // Remembers the furthest body element reached (1-based, 0 if not found).
    override fun trackPoll(itemId: String, structuredBodyElements: List<StructuredBodyItem>, contentId: String) {
        // For elements with ids [a, b, c], itemId b gives index 1 and is stored as 2. An unknown
        // id gives -1, which becomes 0.
        val index = structuredBodyElements.indexOfFirst {
            it.id == itemId
        }.let {
            if (it == -1) 0 else it + 1
        }
        // A lower position is ignored. An equal one still replaces the state, which refreshes
        // contentId and the element count.
        if (index < (bodyPosition?.position ?: 0)) return
        bodyPosition = ScrollPositionState(index, contentId, structuredBodyElements.size)
    }

    /**
     * Reports a screen view rather than an event, keyed only by newsId.
     */
    override fun trackError(newsId: String) {
        analytics.trackScreen(
            ContentNewsScreenAnalytics(
                NewsAnalyticsParam(
                    newsId,
                ),
            ),
        )
    }

    private companion object
}
