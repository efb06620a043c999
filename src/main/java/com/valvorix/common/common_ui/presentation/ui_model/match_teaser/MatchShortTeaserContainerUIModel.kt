/*
 * Holds teaser cards and a position, defaulting to empty and 0; every instance shares one fixed
 * feed id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.FeedItem

data class MatchShortTeaserContainerUIModel(
    val teaserMatchesCards: List<FeedItem> = emptyList(),
    val position: Int = 0,
): FeedItem("match_short_teaser_container_item_id") {
}
