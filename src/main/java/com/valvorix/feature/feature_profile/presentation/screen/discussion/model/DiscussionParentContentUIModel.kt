/*
 * Feed header row for the discussed content, holding its id, title, content type and a
 * type-specific comments heading.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.FeedItem

internal data class DiscussionParentContentUIModel(
    override val id: String,
    val title: String,
    val contentType: ContentType,
    val contentTypeCommentsTitle: String,
) : FeedItem(id)
