/*
 * Wraps an untyped tag list as a feed item with its own id.
 */
package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.FeedItem

data class TagsModel(override val id: String, val tags: List<Any>) : FeedItem(id)
