package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Marker UI model for the section header shown above the favourites block.
 */
internal data class MatchCenterFavoriteHeaderUIModel(
    val id: String,
) : FeedItem(id)
