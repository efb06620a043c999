/*
 * Click analytics event named to_blog in the post context, carrying the blog id as elementId.
 */
package com.valvorix.features.content.feature_content_core.data.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class BlogOpenedAnalyticsEvent(blogId: String) :
    AnalyticsEvent(
        name = "to_blog",
        action = "click",
        context = "post",
        elementId = blogId,
    )
