/*
 * Click analytics event named to_profile in the author context, carrying the user id as elementId.
 */
package com.valvorix.features.content.feature_content_core.data.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class UserOpenedAnalyticsEvent(userId: String) :
    AnalyticsEvent(
        name = "to_profile",
        action = "click",
        context = "author",
        elementId = userId,
    )
