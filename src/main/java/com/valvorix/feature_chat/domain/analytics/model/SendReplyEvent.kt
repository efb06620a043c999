/*
 * Defines the send_reply click event; its action joins id and messageId with an underscore, e.g.
 * "3_9".
 */
package com.valvorix.feature_chat.domain.analytics.model

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class SendReplyEvent(id: String, messageId: String) : AnalyticsEvent(
    name = "send_reply",
    category = "click",
    label = "online_chat_page",
    action = "${id}_$messageId"
)
