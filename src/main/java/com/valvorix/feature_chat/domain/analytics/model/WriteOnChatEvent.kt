/*
 * Defines the write_on_chat click event for online_chat_page, with the given id as its action.
 */
package com.valvorix.feature_chat.domain.analytics.model

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class WriteOnChatEvent(id: String) : AnalyticsEvent(
    name = "write_on_chat",
    category = "click",
    label = "online_chat_page",
    action = id
)
