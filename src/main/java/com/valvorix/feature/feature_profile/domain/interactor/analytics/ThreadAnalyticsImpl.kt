/*
 * Reports thread-related analytics through the injected AnalyticsTracker. logEvent sends an
 * open-content event for an id, and logScreen records a user-thread screen view for a comment id.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenContentFromThreadEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ThreadCommentAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserThreadAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserThreadScreenAnalytics

class ThreadAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : ProfileAnalyticsLogger {

    override fun logEvent(id: String) {
        analytics.trackEvent(OpenContentFromThreadEvent(id))
    }

    /**
     * Nests the comment id in ThreadCommentAnalyticsParam, then in UserThreadAnalyticsParam, then
     * in the screen model, so the tracker receives only the outer screen object.
     */
    override fun logScreen(commentId: String) {
        analytics.trackScreen(
            UserThreadScreenAnalytics(
                UserThreadAnalyticsParam(
                    ThreadCommentAnalyticsParam(commentId)
                )
            )
        )
    }
}
