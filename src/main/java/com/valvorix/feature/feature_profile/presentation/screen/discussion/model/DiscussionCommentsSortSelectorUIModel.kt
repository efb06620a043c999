/*
 * Feed row listing the comment sort options and the position of the selected one; without an id,
 * each instance gets a random UUID.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

import com.valvorix.common.common_models.domain.FeedItem
import java.util.UUID

internal data class DiscussionCommentsSortSelectorUIModel(
    override val id: String = UUID.randomUUID().toString(),
    val sortTypes: List<DiscussionCommentsSortUIModel>,
    val selectedSortIndex: Int,
) : FeedItem(id)
