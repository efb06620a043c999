/*
 * Implements TransfersAnalytics by turning each of its five callbacks into one call on the
 * injected AnalyticsTracker. Four of them send events through trackEvent, and trackItemClicked
 * reports a screen through trackScreen. No state is kept besides the tracker, so the calls may
 * arrive in any order.
 */
package com.valvorix.features.tags.feature_tag_transfers.data.analitics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenPlayerFromTransfersAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectPeriodTransfersAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowMoreTransfersAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTransferParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTransferScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentTransferParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TransfersNewsAnalyticsEvent
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics

class TagTransfersAnalytics(private val analytics: AnalyticsTracker) : TransfersAnalytics {
    /**
     * Sends an OpenPlayerFromTransfersAnalyticsEvent, forwarding the incoming id unchanged as its
     * playerId.
     */
    override fun trackFilterSelected(playerId: String) {
        analytics.trackEvent(
            event = OpenPlayerFromTransfersAnalyticsEvent(
                playerId = playerId,
            ),
        )
    }

    /**
     * Reports a screen rather than an event. The tournament id is nested three wrappers deep:
     * TournamentTransferParam inside TagTournamentTransferParam inside
     * TagTournamentTransferScreenAnalytics.
     */
    override fun trackItemClicked(tournamentId: String) {
        analytics.trackScreen(
            screen = TagTournamentTransferScreenAnalytics(
                data = TagTournamentTransferParam(
                    data = TournamentTransferParam(
                        tournamentId = tournamentId,
                    ),
                ),
            ),
        )
    }

    /**
     * Sends a TransfersNewsAnalyticsEvent that carries no parameters.
     */
    override fun trackShowMoreClicked() {
        analytics.trackEvent(
            event = TransfersNewsAnalyticsEvent(),
        )
    }

    /**
     * The window name is lowercased before sending, so "Summer" and "SUMMER" both report pageName
     * "summer". The page goes through unchanged as pageNumber.
     */
    override fun trackPageLoaded(page: Int, windowName: String) {
        analytics.trackEvent(
            event = SelectPeriodTransfersAnalyticsEvent(
                pageNumber = page,
                pageName = windowName.lowercase(),
            ),
        )
    }

    /**
     * Sends a parameterless ShowMoreTransfersAnalyticsEvent.
     */
    override fun trackScreenOpened() {
        analytics.trackEvent(event = ShowMoreTransfersAnalyticsEvent())
    }
}
