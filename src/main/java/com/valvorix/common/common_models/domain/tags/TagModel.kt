/*
 * Describes one tag as a feed item with its display data, category, object id and offered tabs.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The overridden id is also passed to FeedItem, so both hold one value.
 */
data class TagModel(
    override val id: String,
    val hru: String,
    val logo: String,
    val name: String,
    val tagCategory: TagCategory,
    val tagObjectId: String,
    val tabs: List<TagTabType>,
) : FeedItem(id = id)
