package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Marker UI model for the match center favourites promo section.
 */
data class MatchCenterFavoritePromoUIModel(
    override val id: String,
) : FeedItem(id)
