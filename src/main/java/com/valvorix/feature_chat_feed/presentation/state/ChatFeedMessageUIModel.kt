/*
 * Holds the last-message preview of a chat row as ready-to-show strings plus a read flag, with
 * value equality over all four fields so that ChatFeedItemUIModel can compare its previews.
 */
package com.valvorix.feature_chat_feed.presentation.state

class ChatFeedMessageUIModel(
    val read: Boolean,
    val text: String,
    val author: String,
    val time: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFeedMessageUIModel) return false
        if (read != other.read) return false
        if (text != other.text) return false
        if (author != other.author) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the multiplier 31 in declaration order, the same fields the
        // equality check uses.
        var result = read.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatFeedMessageUIModel(read=$read, text=$text, author=$author, time=$time)"
    }
}
