/*
 * Holds one immutable snapshot of a team's matches screen: loading and error flags, paging
 * position, loaded seasons, favorites, ads, share link and filters, plus the feed items built from
 * them.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.core.core_network.models.TagMatchesSeason

/**
 * The reducer derives renderItems from the other fields, so a copy that changes them holds stale
 * items until rebuildRenderItems runs.
 */
data class TagTeamMatchesScreenState(
    val objectId: String,
    val renderItems: List<FeedItem> = emptyList(),
    val currentPage: Int = 0,
    val reloading: Boolean = false,
    val error: Boolean = false,
    val loadingMore: Boolean = false,
    val loadingMoreError: Boolean = false,
    val hasMoreMatches: Boolean = false,
    val adModel: FeedItem? = null,
    val adsHeaderBannerModel: AdsHeader? = null,
    val shareLink: String = "",
    val loadedSeasons: List<TagMatchesSeason> = emptyList(),
    val filtersState: TeamMatchesFiltersState = TeamMatchesFiltersState(),
    val favoriteMatchesIds: Set<String> = emptySet(),
)
