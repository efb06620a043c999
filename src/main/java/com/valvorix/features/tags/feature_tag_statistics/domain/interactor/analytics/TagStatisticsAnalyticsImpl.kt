/*
 * Reports statistics-screen analytics for a tag. Each method wraps the tag id in a
 * StatisticsAnalyticsParam, nests it in a person or tournament parameter, and passes the resulting
 * screen object to the injected tracker's trackScreen.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonsStatisticsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.StatisticsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentStatisticsAnalyticsParam

class TagStatisticsAnalyticsImpl(private val analytics: AnalyticsTracker) :
    TagStatisticsAnalytics {

    /**
     * Builds the person-statistics screen event from tagId and sends it to the tracker as a screen
     * view.
     */
    override fun trackScreenView(tagId: String) {
        analytics.trackScreen(
            TagPersonStatisticsScreenAnalytics(
                PersonsStatisticsAnalyticsParam(StatisticsAnalyticsParam(tagId)),
            ),
        )
    }

    /**
     * Although named as a click, this also records a screen view, here for the
     * tournament-statistics screen, wrapping tagId the same way as trackScreenView.
     */
    override fun trackButtonClick(tagId: String) {
        analytics.trackScreen(
            TagTournamentStatisticsScreenAnalytics(
                TournamentStatisticsAnalyticsParam(StatisticsAnalyticsParam(tagId)),
            ),
        )
    }
}
