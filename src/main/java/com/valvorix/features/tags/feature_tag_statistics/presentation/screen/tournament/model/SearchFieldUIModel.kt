/*
 * Feed item for the tournament statistics search field; it carries only the title, and its
 * FeedItem argument is a fixed string.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem

data class SearchFieldUIModel(
    val title: String,
) : FeedItem("tournament_stats_search_field_item_id")
