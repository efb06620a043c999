/*
 * Holds one immutable snapshot of a tournament's match screen: paging and loading flags,
 * accumulated seasons, filter choices, favorite ids, ad and share data. It also holds
 * `renderItems`, the display list the reducer derives from the other fields.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.core.core_network.models.TagMatchesSeason

data class TagTournamentMatchesScreenState(
    val objectId: String,
    val renderItems: List<FeedItem> = emptyList(),
    val currentPage: Int = 1,
    val reloading: Boolean = false,
    val error: Boolean = false,
    val loadingMore: Boolean = false,
    val loadingMoreError: Boolean = false,
    val hasMoreMatches: Boolean = false,
    val adModel: FeedItem? = null,
    val adsHeaderBannerModel: AdsHeader? = null,
    val shareLink: String = "",
    val loadedSeasonsWithMatches: List<TagMatchesSeason> = emptyList(),
    val filtersState: FiltersState = FiltersState(),
    val favoriteMatchesIds: Set<String> = setOf(),
)
