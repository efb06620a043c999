/*
 * Holds everything the live matches screen shows as one immutable value: loading and error flags,
 * the loaded tournaments, the id sets that mark matches as favorite, subscribed or saved to
 * calendar, the two ad banners, and the ready-made list in renderItems.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.state

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.core.core_network.models.match_center.TournamentMatchesModel
import com.valvorix.features.matches.feature_match_center.presentation.models.RenderItems

data class LiveMatchesScreenState(
    val loading: Boolean = false,
    val renderItems: RenderItems = RenderItems(),
    val error: Boolean = false,
    val tournamentsMatches: List<TournamentMatchesModel>? = null,
    val reloadTimeMs: Long = 0L,
    val favoriteMatchesIds: Set<String> = setOf(),
    val subscribedMatchesIds: Set<String> = setOf(),
    val matchesSavedToCalendarIds: Set<String> = setOf(),
    val adsHeaderBannerModel: AdsHeader? = null,
    val adsBannerModel: AdsBannerModel? = null,
)
