/*
 * Defines the send_comment click event for online_chat_page, with the given id as its action.
 */
package com.valvorix.feature_chat.domain.analytics.model

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class SendCommentEvent(id: String) : AnalyticsEvent(
    name = "send_comment",
    category = "click",
    label = "online_chat_page",
    action = id
)
