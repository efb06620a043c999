/*
 * Pairs with AdminActionModel: like actions target content ids, ban actions target user ids.
 */
package com.valvorix.common.common_models.domain.admin

/**
 * Moderator actions offered in the admin menu of a post or comment.
 */
enum class AdminActionType {
    ADD_LIKES,
    SUBTRACT_LIKES,
    TEMPORARY_BAN,
    PERMANENTLY_BAN,
}
