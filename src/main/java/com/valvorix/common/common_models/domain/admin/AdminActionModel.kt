package com.valvorix.common.common_models.domain.admin

/**
 * A chosen admin menu action and its target: the content id for likes, the user id for bans. The
 * target may be unknown (null), for example a post without an author.
 */
data class AdminActionModel(
    val type: AdminActionType,
    val id: String? = null,
)
