/*
 * Immutable feed entry holding one tournament's display fields and a disabled flag.
 */
package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Its id is also passed to FeedItem.
 */
data class MatchCenterTournamentUIModel(
    override val id: String,
    val tagId: String,
    val tournamentName: String,
    val tournamentLogo: String,
    val countryLogo: String,
    val disabled: Boolean
) : FeedItem(id)
