/*
 * View analytics event for a paragraph; context joins position and contentId, elementId joins
 * action and contentId, e.g. "3_abc".
 */
package com.valvorix.features.content.feature_content_core.data.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ScrollPositionState(
    val position: Int,
    contentId: String,
    action: Int,
) : AnalyticsEvent(
        name = "paragraph",
        action = "view",
        context = "${position}_$contentId",
        elementId = "${action}_$contentId",
    )
