/*
 * Turns career-screen interactions into analytics calls. Each method wraps its one string argument
 * in a single event or screen object and hands it straight to the shared tracker, so the tracker
 * is the only state. No call order is needed, and nothing is returned to the caller.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CareerAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonCareerAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonCareerScreenAnalytics
import com.valvorix.features.tags.feature_tag_career.domain.models.analytics.PlayerTraumaViewAnalyticsEvent
import com.valvorix.features.tags.feature_tag_career.domain.models.analytics.TransfersTeamClickAnalyticsEvent

/**
 * The tracker is injected once and used by every method, so whichever tracker is supplied receives
 * all five kinds of call.
 */
internal class CareerAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : CareerAnalytics {

    override fun trackCareerOpen(adUnitId: String) {
        analytics.trackEvent(
            event = ProgrammaticAdClickAnalyticsEvent(adUnitId = adUnitId)
        )
    }

    override fun trackTeamClick(adUnitId: String) {
        analytics.trackEvent(
            event = ProgrammaticAdShownAnalyticsEvent(adUnitId = adUnitId)
        )
    }

    /**
     * The player id is passed by position and becomes the event's value field.
     */
    override fun trackPlayerClick(playerId: String) {
        analytics.trackEvent(
            event = PlayerTraumaViewAnalyticsEvent(playerId)
        )
    }

    override fun trackTournamentClick(teamId: String) {
        analytics.trackEvent(
            event = TransfersTeamClickAnalyticsEvent(teamId)
        )
    }

    override fun trackShare(tagId: String) {
        // The tag id is wrapped three levels deep, in the order CareerAnalyticsParam, then
        // PersonCareerAnalyticsParam, then TagPersonCareerScreenAnalytics, and is sent as a screen
        // rather than an event.
        analytics.trackScreen(
            screen = TagPersonCareerScreenAnalytics(
                PersonCareerAnalyticsParam(
                    CareerAnalyticsParam(tagId)
                )
            )
        )
    }
}
