/*
 * Holds one chat row as drawn in the feed: its id, which is also passed to the FeedItem base, the
 * pinned flag, title, optional last-message preview and background position. equals, hashCode and
 * toString are written by hand over all five fields, so two rows built from the same chat data
 * compare equal even as separate instances.
 */
package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType

class ChatFeedItemUIModel(
    override val id: String,
    val pinned: Boolean,
    val title: String,
    val lastMessage: ChatFeedMessageUIModel?,
    val backgroundType: BackgroundType
) : FeedItem(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFeedItemUIModel) return false
        if (id != other.id) return false
        if (pinned != other.pinned) return false
        if (title != other.title) return false
        if (lastMessage != other.lastMessage) return false
        return backgroundType == other.backgroundType
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + pinned.hashCode()
        result = 31 * result + title.hashCode()
        // A missing last message hashes as 0.
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        result = 31 * result + backgroundType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatFeedItemUIModel(id=$id, pinned=$pinned, title=$title, lastMessage=$lastMessage, backgroundType=$backgroundType)"
    }
}
