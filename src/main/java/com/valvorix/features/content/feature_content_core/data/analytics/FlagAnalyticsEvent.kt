package com.valvorix.features.content.feature_content_core.data.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * The comments of a content were opened; the context tells the latest comments from the best
 * ones.
 */
class FlagAnalyticsEvent(isLatest: Boolean) :
    AnalyticsEvent(
        name = "comments",
        action = "open",
        context = if (isLatest) "latest" else "best",
    )
