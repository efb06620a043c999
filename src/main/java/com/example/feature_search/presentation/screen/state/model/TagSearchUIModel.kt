/*
 * Row model for one tag in search results or recommendations; teamId is passed on as the FeedItem
 * identifier, and recommendationsTagsType is nullable.
 */
package com.example.feature_search.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.tags.TagCategory

data class TagSearchUIModel(
    val teamId: String,
    val logo: String,
    val name: String,
    val tagCategory: TagCategory,
    val sport: String,
    val tagObjectId: String,
    val subtitle: String,
    val recommendationsTagsType: RecommendationsTagsType?,
    val lastItem: Boolean,
) : FeedItem(teamId)
