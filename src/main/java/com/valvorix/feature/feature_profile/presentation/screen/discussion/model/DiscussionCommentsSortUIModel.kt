/*
 * Pairs a comment sort option with its display label.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

internal data class DiscussionCommentsSortUIModel(
    val type: DiscussionCommentsSortUIType,
    val name: String,
)
