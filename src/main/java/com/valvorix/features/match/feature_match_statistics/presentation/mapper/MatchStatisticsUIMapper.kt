/*
 * Turns a MatchStatisticsScreenState into the statistics tab's row list by calling three shared
 * mappers on fields of state.data. It also inserts up to two MatchBannerAdUIModel rows built from
 * state.adsBannerModel. Whether each banner appears depends on what was already added and on the
 * match state, so the order of the append steps matters. Nothing is kept between calls; each call
 * returns a new MatchStatisticsUiState.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.mapper.match.MatchLastFiveMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchMeetingsHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsMapper
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsUiState

class MatchStatisticsUIMapper(
    private val meetingsHistoryUIMapper: MatchMeetingsHistoryUIMapper,
    private val matchStatisticsWidgetUIMapper: MatchStatisticsMapper,
    private val matchTeamsLastMatchesUIMapper: MatchLastFiveMapper,
) {

    /**
     * A null state counts as pre-match, as does any state other than live or ended.
     */
    private fun isPreMatch(state: MatchState?): Boolean {
        // The else branch catches every other MatchState value and null, so any further enum value
        // also counts as pre-match.
        return when (state) {
            MatchState.MATCH_LIVE,
            MatchState.MATCH_ENDED,
            -> false

            else -> true
        }
    }

    /**
     * Items always come out in this order: statistics, their banner, meetings history, a pre-match
     * banner, then last-five results.
     */
    fun mapToState(state: MatchStatisticsScreenState): MatchStatisticsUiState {
        val items = mutableListOf<Any>()

        // A null data or statistics value is handed to the mapper as is; only the rows it returns
        // decide the first banner below.
        val statisticsItems = matchStatisticsWidgetUIMapper.mapStatistics(state.data?.statistics, true)
        // The first banner is tied to the statistics widget, so it is left out when there are no
        // statistics rows.
        if (statisticsItems.isNotEmpty()) {
            items.addAll(statisticsItems)
            // This banner gets a 16 top margin; the pre-match banner below passes none and takes
            // the model's default.
            state.adsBannerModel?.let { ad ->
                items.add(
                    element = MatchBannerAdUIModel(
                        id = "match_statistics_widget_banner_ad_item_id",
                        adUnitId = ad.adUnitId,
                        topMarginDp = 16,
                    ),
                )
            }
        }

        // History is added whatever the earlier steps produced; an empty result adds no rows.
        items.addAll(meetingsHistoryUIMapper.createMeetingsHistoryItems(state.data?.meetingsHistory, false))
        // This runs after history is added, so the banner needs statistics or history above it.
        // Before the match, with both conditions met, the screen shows two ads under distinct ids.
        if (items.isNotEmpty() && isPreMatch(state.data?.matchState)) {
            // Example: before the match, with statistics rows and an ad model, the list is
            // statistics, widget banner, history, this banner, last five. For a live match only
            // the widget banner appears, and with no ad model neither spot gets a banner.
            state.adsBannerModel?.let { data ->
                items.add(
                    element = MatchBannerAdUIModel(
                        id = "match_statistics_last_matches_banner_ad_item_id",
                        adUnitId = data.adUnitId,
                    ),
                )
            }
        }
        // Last-five items are always appended last, after any banner.
        items.addAll(
            matchTeamsLastMatchesUIMapper.mapLastFive(
                lastFive = state.data?.teamsLastMatches,
                selectedTeamId = state.lastFiveSelectedTeamId,
            ),
        )
        return MatchStatisticsUiState(renderItems = items)
    }
}
