/*
 * Describes one search hit: a tag, its category, display text and optional recommendation kind.
 */
package com.valvorix.common.common_models.domain.search

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Every field except recommendationsTagsType is non-null.
 */
data class SearchModel(
    val tagId: String,
    val tagObjectId: String,
    val tagCategory: TagCategory,
    val logo: String,
    val name: String,
    val sport: String,
    val teamName: String,
    val recommendationsTagsType: RecommendationsTagsType?,
    val role: String
)
