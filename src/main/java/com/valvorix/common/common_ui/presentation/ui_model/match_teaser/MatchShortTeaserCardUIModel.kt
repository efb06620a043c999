/*
 * Groups teaser feed items into one card whose id is built from theirs.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The id is the class name plus the item ids joined by spaces, so ids a and b give
 * "MatchShortTeaserCardUIModel a b".
 */
data class MatchShortTeaserCardUIModel(
    val items: List<FeedItem>
) : FeedItem(MatchShortTeaserCardUIModel::class.simpleName + " " + items.joinToString(" ") { it.id })
