/*
 * Immutable state of the club matches screen: paging and loading flags, seasons loaded so far,
 * ads, share link, filters, table and favorite ids, with renderItems holding the list built from
 * the rest.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.core.core_network.models.TagMatchesSeason

/**
 * objectId and matchFiltersState have no default, so every construction must supply them.
 */
data class ClubMatchesScreenState(
    val objectId: String,
    val renderItems: List<Any> = emptyList(),
    val currentPage: Int = 0,
    val reloading: Boolean = false,
    val error: Boolean = false,
    val loadingMore: Boolean = false,
    val loadingMoreError: Boolean = false,
    val hasMoreMatches: Boolean = false,
    val bannerAdModel: FeedItem? = null,
    val adsHeaderBannerModel: AdsHeader? = null,
    val shareLink: String = "",
    val loadedSeasons: List<TagMatchesSeason> = emptyList(),
    val matchFiltersState: TeamMatchesFiltersState,
    val tableState: TableState = TableState(),
    val favoriteMatchesIds: Set<String> = emptySet(),
)
