/*
 * Turns the all-matches screen state into the flat, ordered item list for one selected date. A
 * prefix built from the selected date goes into every item id. That covers the header banner or
 * spacing, the favorites block from MatchDetailMapper, and each tournament section built by
 * MatchTeaserMapper. The first tournament decides where the ad teaser and inline banner go, and
 * the presence of the ad teaser also changes how that tournament's last match is styled.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.AdMatchTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState

class AllMatchCenterUIMapper(private val commonMatchCenterUIMapper: MatchTeaserMapper, private val matchCenterPromoBlockUIMapper: MatchDetailMapper, private val dateUtil: DateTimeUIUtils) {

    fun map(state: AllMatchesScreenState): List<Any> {
        val result = mutableListOf<Any>()
        // Every id below starts with this value, so items shown for different selected dates do
        // not share ids.
        val dateSelectedId = dateUtil.formatNumericDate(state.horizontalCalendarState.selectedDate)
        // With a header banner, the top spacing is an 8 dp offset plus the banner's own 8 dp
        // bottom margin; without one, a single 16 dp offset is used.
        if (state.adsHeaderBannerModel != null) {
            result.add(
                OffsetItem(
                    id = "${dateSelectedId}_top_offset_match_center_all_screen_item_id",
                    sizeDp = 8,
                ),
            )
            result.add(
                AdsHeaderBannerUIModel(
                    "${dateSelectedId}_match_center_all_header_banner_item_id",
                    state.adsHeaderBannerModel.adUnitId,
                    topMarginDp = 0,
                    bottomMarginDp = 8,
                ),
            )
        } else {
            result.add(
                OffsetItem(
                    id = "${dateSelectedId}_top_offset_match_center_all_screen_item_id",
                    sizeDp = 16,
                ),
            )
        }
        // Favorite matches are collected by id from all tournaments but not removed from them, so
        // each one appears again in its own tournament section under a different id prefix.
        val favoriteIds = state.favoriteMatchesInfo.map { it.matchId }.toSet()
        // A null tournament list yields no favorite matches, so MatchDetailMapper decides between
        // an empty block and its promo from the id set alone.
        val favoriteMatches = state.tournamentsMatches
            ?.flatMap { it.matches }
            ?.filter { favoriteIds.contains(it.id) }
            ?: emptyList()
        val favoriteBlock = matchCenterPromoBlockUIMapper.map(
            dateSelectedId = dateSelectedId,
            favoriteMatches = favoriteMatches,
            favoriteMatchesIds = favoriteIds,
            subscribedMatchesIds = state.subscribedMatchesIds,
            matchesSavedToCalendarIds = state.matchesSavedToCalendarIds,
        )
        result.addAll(favoriteBlock)
        if (favoriteBlock.isNotEmpty()) {
            result.add(
                OffsetItem(
                    id = "${dateSelectedId}_bottom_offset_promo_block_match_center_all_screen_item_id",
                    sizeDp = 8,
                ),
            )
        }
        state.tournamentsMatches
            ?.let { tournamentMatches ->
                val adTeaser = state.adTeaserModel
                tournamentMatches.forEachIndexed { index, tournament ->
                    val ads = state.adTeaserModel == null || index != 0
                    val matches = commonMatchCenterUIMapper.mapMatches(
                        matches = tournament.matches,
                        executeGoalsWithRedCars = ads,
                        dateSelectedId = dateSelectedId,
                        favoriteMatchesIds = favoriteIds,
                        subscribedMatchesIds = state.subscribedMatchesIds,
                        matchesSavedToCalendarIds = state.matchesSavedToCalendarIds,
                    )
                    // When a tournament's matches map to no teasers, dropTopOffset is true, which
                    // marks its header disabled.
                    val mappedTournament = commonMatchCenterUIMapper.mapTournament(
                        tournament = tournament.tournamentModel,
                        dateSelected = dateSelectedId,
                        dropTopOffset = matches.isEmpty(),
                    )
                    // The ad teaser goes only after the first tournament, and only if that
                    // tournament produced at least one teaser.
                    val ad = index == 0 && matches.isNotEmpty()
                    result.add(mappedTournament)
                    result.addAll(matches)
                    if (ad && adTeaser != null) {
                        result.add(
                            AdMatchTeaserUIModel(
                                id = adTeaser.id + dateSelectedId,
                                url = adTeaser.url,
                                logo = adTeaser.logo,
                                backgroundColor = adTeaser.backgroundColor,
                                textColor = adTeaser.textColor,
                                text = adTeaser.text,
                                onClickAd = adTeaser.onClickAd,
                            ),
                        )
                    }
                    // The inline banner follows the first tournament even when it had no teasers,
                    // and comes after the ad teaser when both exist.
                    if (index == 0) {
                        state.adsBannerModel?.let {
                            result.add(
                                MatchCenterBannerAdUIModel(
                                    id = "${dateSelectedId}_match_center_all_banner_ad_item_id",
                                    adUnitId = it.adUnitId,
                                ),
                            )
                        }
                    }
                    result.add(
                        OffsetItem(
                            id = "${dateSelectedId}_block_item_offset_tournament_${mappedTournament.id}_item_id",
                            sizeDp = 8,
                        ),
                    )
                }
            }
        return result
    }
}
