/*
 * Builds the live-matches list. It starts with a top offset and an optional header banner, then
 * adds each tournament's header, match teasers and an 8 dp offset, with the inline banner after
 * the first tournament. The fixed prefix live_screen is used in ids where the all-matches mapping
 * uses the selected date, and favorite ids are read directly from state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterBannerAdUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState

class LiveMatchMapper(private val commonMatchCenterUIMapper: MatchTeaserMapper, private val dateUtil: DateTimeUIUtils) {

    fun map(state: LiveMatchesScreenState): List<Any> {
        val tournaments = state.tournamentsMatches
        // A null or empty tournament list returns an empty list at once, so neither the top offset
        // nor any banner is shown.
        if (tournaments.isNullOrEmpty()) return emptyList()
        val result = mutableListOf<Any>()
        val dateSelectedId = "live_screen"
        // Both branches start with an 8 dp offset; only the ids and the header banner differ.
        if (state.adsHeaderBannerModel != null) {
            result.add(
                OffsetItem(
                    id = "top_offset_match_center_live_header_banner_item_id",
                    sizeDp = 8,
                ),
            )
            result.add(
                AdsHeaderBannerUIModel(
                    "match_center_live_header_banner_item_id",
                    state.adsHeaderBannerModel.adUnitId,
                    topMarginDp = 0,
                    bottomMarginDp = 8,
                ),
            )
        } else {
            result.add(
                OffsetItem(
                    id = "${dateSelectedId}_top_offset_match_center_live_screen_item_id",
                    sizeDp = 8,
                ),
            )
        }
        // Every tournament passes true for the last-item flag, so each one's final teaser gets the
        // LAST background; this list has no ad teaser.
        tournaments.forEachIndexed { index, tournament ->
            val matches = commonMatchCenterUIMapper.mapMatches(
                matches = tournament.matches,
                executeGoalsWithRedCars = true,
                dateSelectedId = dateSelectedId,
                favoriteMatchesIds = state.favoriteMatchesIds,
                subscribedMatchesIds = state.subscribedMatchesIds,
                matchesSavedToCalendarIds = state.matchesSavedToCalendarIds,
            )
            // An empty teaser list marks the tournament header disabled.
            val t = commonMatchCenterUIMapper.mapTournament(
                tournament = tournament.tournamentModel,
                dateSelected = dateSelectedId,
                dropTopOffset = matches.isEmpty(),
            )
            result.add(t)
            result.addAll(matches)
            // The inline banner is added once, after the first tournament, even if that tournament
            // had no teasers.
            if (index == 0) {
                state.adsBannerModel?.let {
                    result.add(
                        MatchCenterBannerAdUIModel(
                            id = "match_center_al_banner_ad_item_id",
                            adUnitId = it.adUnitId,
                        ),
                    )
                }
            }
            result.add(
                OffsetItem(
                    id = "${dateSelectedId}_block_item_offset_tournament_${t.id}_item_id",
                    sizeDp = 8,
                ),
            )
        }
        return result
    }
}
