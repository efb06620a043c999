/*
 * Keeps the latest analytics and ads consent choices in memory, replacing the previous pair on
 * every update.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

class AnalyticsFlagsInteractorImpl(private val analytics: AnalyticsTracker) : AnalyticsConsent {

    private var lastFlags = false to false

    override fun updateConsent(analyticsAllowed: Boolean, adsAllowed: Boolean) {
        // The pair holds ads first and analytics second.
        lastFlags = adsAllowed to analyticsAllowed
    }
}
