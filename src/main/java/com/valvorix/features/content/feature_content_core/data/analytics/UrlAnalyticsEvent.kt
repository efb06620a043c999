/*
 * Click analytics event named link in the in_text context, carrying the clicked url as elementId.
 */
package com.valvorix.features.content.feature_content_core.data.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class UrlAnalyticsEvent(url: String) :
    AnalyticsEvent(
        name = "link",
        action = "click",
        context = "in_text",
        elementId = url,
    )
