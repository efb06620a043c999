/*
 * Turns BlogAnalytics calls into AnalyticsTracker calls. trackBlogView reports a programmatic ad
 * click event and trackPostView an ad shown event, each keyed by the ad unit id. trackBlogShare
 * records a blog screen view for the given blog id. None of them adds data beyond the single
 * argument.
 */
package com.valvorix.features.feature_blog.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.BlogScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent

internal class BlogAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : BlogAnalytics {

    override fun trackBlogView(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackPostView(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun trackBlogShare(blogId: String) {
        analytics.trackScreen(BlogScreenAnalytics(blogId))
    }
}
