/*
 * Describes a tag with its recent match result states as a feed item.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.MatchResultState

/**
 * Unlike TagModel this is a plain class, so it has no generated equals, hashCode or copy;
 * lastResults defaults to empty.
 */
class TagWithResultsModel(
    override val id: String,
    val name: String,
    val logo: String,
    val tagCategory: TagCategory,
    val lastResults: List<MatchResultState> = emptyList(),
) : FeedItem(id = id)
