/*
 * Defines the no_chats view event for online_chat_page, with the given id as its action.
 */
package com.valvorix.feature_chat.domain.analytics.model

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class NoChatsViewEvent(id: String) : AnalyticsEvent(
    name = "no_chats",
    category = "view",
    label = "online_chat_page",
    action = id
)
