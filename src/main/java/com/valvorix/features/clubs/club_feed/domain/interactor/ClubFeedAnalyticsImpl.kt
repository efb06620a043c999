/*
 * Turns club feed callbacks into analytics events. Each override builds one event from its single
 * argument and hands it to the shared AnalyticsTracker. No state is kept between calls, so they
 * can arrive in any order.
 */
package com.valvorix.features.clubs.club_feed.domain.interactor

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ScrollMatchesTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent

class ClubFeedAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : ClubFeedInteractor {
    /**
     * Despite the load-start name, this records a programmatic ad click for the given ad unit.
     */
    override fun onLoadStarted(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun onLoadSucceeded(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    /**
     * The post id goes into a report dialog event, with the fixed type string "post" as its second
     * value.
     */
    override fun onLoadFailed(postId: String) {
        analytics.trackEvent(ShowReportDialogEvent(postId, "post"))
    }

    override fun onRefresh(matchId: String) {
        analytics.trackEvent(OpenMatchFromTeaserAnalyticsEvent(matchId))
    }

    override fun onTabSelected(blogId: String) {
        analytics.trackEvent(GoToBlogAnalyticsEvent(blogId))
    }

    /**
     * The loading flag is passed unchanged as the scroll matches teaser event's value.
     */
    override fun setLoading(isLoading: Boolean) {
        analytics.trackEvent(ScrollMatchesTeaserAnalyticsEvent(isLoading))
    }
}
