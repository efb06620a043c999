/*
 * Turns each chat tracking call into one AnalyticsEvent and hands it to the injected
 * AnalyticsTracker, keeping no state of its own. Single-argument methods put the id alone in the
 * event's action. Two-argument methods join both values, so id "12" with messageId "5" gives
 * action "12_5". Every event carries the label online_chat_page.
 */
package com.valvorix.feature_chat.domain.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.feature_chat.domain.analytics.model.CancelReplyEvent
import com.valvorix.feature_chat.domain.analytics.model.ChatPageViewEvent
import com.valvorix.feature_chat.domain.analytics.model.DeleteCommentEvent
import com.valvorix.feature_chat.domain.analytics.model.MaxSymbLimitReachedEvent
import com.valvorix.feature_chat.domain.analytics.model.NoChatsViewEvent
import com.valvorix.feature_chat.domain.analytics.model.SendCommentEvent
import com.valvorix.feature_chat.domain.analytics.model.SendComplainEvent
import com.valvorix.feature_chat.domain.analytics.model.SendReplyEvent
import com.valvorix.feature_chat.domain.analytics.model.SendingErrorEvent
import com.valvorix.feature_chat.domain.analytics.model.ToLatestCommentsEvent
import com.valvorix.feature_chat.domain.analytics.model.ToMoreActionsEvent
import com.valvorix.feature_chat.domain.analytics.model.UnreadCommentsViewEvent
import com.valvorix.feature_chat.domain.analytics.model.WriteOnChatEvent

class ChatAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : ChatAnalytics {

    /**
     * Sends the to_latest_comments click event.
     */
    override fun trackScreenOpened(id: String) {
        analytics.trackEvent(ToLatestCommentsEvent(id))
    }

    /**
     * Sends the write_on_chat click event.
     */
    override fun trackScreenClosed(id: String) {
        analytics.trackEvent(WriteOnChatEvent(id))
    }

    /**
     * Sends the unread_comments view event.
     */
    override fun trackMessageTapped(id: String) {
        analytics.trackEvent(UnreadCommentsViewEvent(id))
    }

    /**
     * Sends the send_comment click event.
     */
    override fun trackMessageLongPressed(id: String) {
        analytics.trackEvent(SendCommentEvent(id))
    }

    /**
     * Sends the send_complain click event.
     */
    override fun trackMessageSent(id: String, messageId: String) {
        analytics.trackEvent(SendComplainEvent(id, messageId))
    }

    /**
     * Sends the to_more_actions click event.
     */
    override fun trackMessageDeleted(id: String, messageId: String) {
        analytics.trackEvent(ToMoreActionsEvent(id, messageId))
    }

    /**
     * Sends the delete_comment click event.
     */
    override fun trackMessageReported(id: String, messageId: String) {
        analytics.trackEvent(DeleteCommentEvent(id, messageId))
    }

    /**
     * Sends the sending_error view event.
     */
    override fun trackMessageCopied(id: String) {
        analytics.trackEvent(SendingErrorEvent(id))
    }

    /**
     * Sends the cancel_reply click event.
     */
    override fun trackUserProfileOpened(id: String, messageId: String) {
        analytics.trackEvent(CancelReplyEvent(id, messageId))
    }

    /**
     * Sends the no_chats view event.
     */
    override fun trackChatScrolled(id: String) {
        analytics.trackEvent(NoChatsViewEvent(id))
    }

    /**
     * Sends the max_symb_limit_reached view event.
     */
    override fun trackChatRefreshed(id: String) {
        analytics.trackEvent(MaxSymbLimitReachedEvent(id))
    }

    /**
     * Sends the chat_page view event.
     */
    override fun trackChatError(id: String) {
        analytics.trackEvent(ChatPageViewEvent(id))
    }

    /**
     * Sends the send_reply click event.
     */
    override fun trackChatEvent(id: String, messageId: String) {
        analytics.trackEvent(SendReplyEvent(id, messageId))
    }
}
