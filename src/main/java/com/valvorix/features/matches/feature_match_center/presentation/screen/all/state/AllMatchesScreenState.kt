/*
 * Holds everything the all-matches screen draws as one immutable value: the prebuilt render list,
 * the calendar strip, load flags, fetched tournaments, ad models, and the id sets for favorites,
 * subscriptions and calendar saves.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.state

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_network.models.match_center.TournamentMatchesModel
import com.valvorix.features.matches.feature_match_center.presentation.models.RenderItems

/**
 * Every field has a default, so AllMatchesScreenState() is the empty, not-loading start state, and
 * tournamentsMatches stays null until a response is applied.
 */
data class AllMatchesScreenState(
    val renderItems: RenderItems = RenderItems(),
    val horizontalCalendarState: HorizontalCalendarState = HorizontalCalendarState(),
    val loading: Boolean = false,
    val error: Boolean = false,
    val liveMatchesCount: Int = 0,
    val tournamentsMatches: List<TournamentMatchesModel>? = null,
    val adTeaserModel: AdTeaserModel? = null,
    val reloadTimeMs: Long = 0L,
    val favoriteMatchesInfo: List<FavoriteMatchData> = emptyList(),
    val subscribedMatchesIds: Set<String> = emptySet(),
    val matchesSavedToCalendarIds: Set<String> = emptySet(),
    val adsHeaderBannerModel: AdsHeader? = null,
    val adsBannerModel: AdsBannerModel? = null
)
