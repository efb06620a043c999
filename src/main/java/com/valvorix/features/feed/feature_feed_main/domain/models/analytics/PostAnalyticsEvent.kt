/*
 * A click event for opening a post: three fixed strings followed by the given post id.
 */
package com.valvorix.features.feed.feature_feed_main.domain.models.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class PostAnalyticsEvent(
    postId: String,
) : AnalyticsEvent(
        "to_post",
        "click",
        "supertop",
        postId,
    )
