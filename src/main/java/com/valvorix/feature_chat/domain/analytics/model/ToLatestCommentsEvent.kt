/*
 * Defines the to_latest_comments click event for online_chat_page, with the given id as its
 * action.
 */
package com.valvorix.feature_chat.domain.analytics.model

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ToLatestCommentsEvent(id: String) : AnalyticsEvent(
    name = "to_latest_comments",
    category = "click",
    label = "online_chat_page",
    action = id
)
