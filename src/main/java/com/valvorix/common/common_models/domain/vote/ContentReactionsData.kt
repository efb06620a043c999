/*
 * Attaches a vote result and an integer value to content identified by id and type.
 */
package com.valvorix.common.common_models.domain.vote

import com.valvorix.common.common_models.domain.ContentType

data class ContentReactionsData(
    val contentId: String,
    val contentType: ContentType,
    val reactionType: VoteResult,
    val value: Int
)
