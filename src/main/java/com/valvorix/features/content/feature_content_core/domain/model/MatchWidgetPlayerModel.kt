/*
 * Describes one player entry shown inside a match widget.
 */
package com.valvorix.features.content.feature_content_core.domain.model

/**
 * otherPlayer nests another entry of this type and may be null.
 */
data class MatchWidgetPlayerModel(
    val id: String,
    val tagObjectId: String,
    val logo: String,
    val name: String,
    val otherPlayer: MatchWidgetPlayerModel?,
    val score: String,
    val minute: String,
    val hasOwnGoal: Boolean
)
