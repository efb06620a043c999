package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Marker UI model for the section header shown above the favourites block.
 */
data class MatchCenterFavoriteHeaderUIModel(
    override val id: String,
) : FeedItem(id)
