/*
 * Comment sort orders that the discussion screen can select.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

enum class DiscussionCommentsSortUIType {
    NEWEST,
    OLDEST,
}
