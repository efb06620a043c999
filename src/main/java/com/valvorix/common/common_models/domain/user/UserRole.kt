package com.valvorix.common.common_models.domain.user

/**
 * A user may hold several roles at once; User stores them as a set.
 */
enum class UserRole {
    USER,
    MODERATOR_CHAT,
    MODERATOR_COMMENT,
    MODERATOR_BLOG
}
