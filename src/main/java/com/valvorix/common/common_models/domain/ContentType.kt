/*
 * Since ordinals cross screens, add new kinds only at the end, after CHAT_MESSAGE.
 */
package com.valvorix.common.common_models.domain

/**
 * Kinds of content that can be commented, voted on or subscribed to. Screens pass it by ordinal,
 * so the order must not change.
 */
enum class ContentType {
    NEWS,
    POST,
    COMMENT,
    MATCH,
    BLOG,
    CHAT,
    CHAT_MESSAGE,
}
