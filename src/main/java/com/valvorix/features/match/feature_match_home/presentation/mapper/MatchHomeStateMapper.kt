package com.valvorix.features.match.feature_match_home.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.mapper.match.MatchAboutUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBettingOddsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchContentFeedMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchEventsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchFactoidsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchMeetingsHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PenaltyShootoutMapper
import com.valvorix.common.common_ui.presentation.mapper.match.TeamsInformationUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeUiState
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState

/**
 * This mapper builds the flat item list for the match home tab. Each phase method fixes the order
 * of the widgets on screen. Items are typed as Any, so every mapper result is appended as-is, and
 * the list adapter has to recognise each model type.
 */
class MatchHomeStateMapper(
    private val penaltyShootLineUIMapper: PenaltyShootoutMapper,
    private val meetingHistoryUIMapper: MatchMeetingsHistoryUIMapper,
    private val matchEventsWidgetUIMapper: MatchEventsUIMapper,
    private val matchStatisticsWidgetUIMapper: MatchStatisticsMapper,
    private val aboutTeamsWidgetUIMapper: TeamsInformationUIMapper,
    private val aboutMatchWidgetUIMapper: MatchAboutUIMapper,
    private val matchHomeTabTableUIMapper: MatchHomeTabTableUIMapper,
    private val broadcastWidgetUIMapper: BroadcastWidgetUIMapper,
    private val matchSquadMainUIMapper: MatchSquadMapper,
    private val matchBettingOddsUIMapper: MatchBettingOddsMapper,
    private val matchFactoidsUIMapper: MatchFactoidsUIMapper,
    private val matchContentFeedUIMapper: MatchContentFeedMapper,
) {

    /**
     * The layout is chosen by match state. A null matchHomeTabData, or any state other than ended
     * or live, falls through to the scheduled layout.
     */
    fun map(state: MatchScreenState): MatchHomeUiState =
        when (state.matchHomeTabData?.matchState) {
            MatchState.MATCH_ENDED -> buildFinishedItems(state)
            MatchState.MATCH_LIVE -> buildLiveItems(state)
            else -> buildScheduledItems(state)
        }

    private fun buildFinishedItems(state: MatchScreenState): MatchHomeUiState {
        val items = mutableListOf<Any>()
        val tabData = state.matchHomeTabData
        // Penalty results are reversed only for finished matches, so the ended match shows the
        // shootout in the opposite order from the live one. The copy is made only when
        // penaltyShootout is non-null, and a null results list becomes an empty list.
        items += penaltyShootLineUIMapper.mapPenaltyShootout(
            tabData?.penaltyShootout?.copy(
                results = tabData.penaltyShootout?.results?.reversed().orEmpty()
            )
        )
        // The 16-unit spacer goes in only when the events widget maps to a non-null model, so no
        // space is left when there are no events.
        items += matchEventsWidgetUIMapper.toWidgetModel(tabData?.matchEvents, state.matchEventsTitle)?.let {
            listOf(
                OffsetItem(
                    id = " match_events_widget_top_space_item_id",
                    height = 16
                ),
                it
            )
        }.orEmpty()
        // The broadcast mapper also takes matchState, so whether it returns a model can depend on
        // the phase. A null result adds neither the spacer nor the widget.
        items += broadcastWidgetUIMapper
            .map(tabData?.broadcast, tabData?.matchState)
            ?.let { broadcast ->
                listOf(
                    OffsetItem(
                        id = " match_broadcast_widget_top_space_item_id",
                        height = 16
                    ),
                    broadcast
                )
            }
            .orEmpty()
        // The false flag is passed in every layout. Changing it in one place changes the
        // statistics for that phase only.
        items += matchStatisticsWidgetUIMapper.mapStatistics(tabData?.statistics, false)
        val squadItems = matchSquadMainUIMapper.buildSquadItemsDefaultHeader(
            squadData = tabData?.squadData,
            squadViewType = state.squadViewType,
            squadTitle = state.squadTitle,
            squadGroupType = state.squadGroupType
        )
        // The banner ad is added only when the squad block is not empty, and it always comes right
        // before the squad items. With no squad data there is no ad, even when state.bannerAd is
        // set.
        if (squadItems.isNotEmpty()) {
            state.bannerAd?.let {
                items += MatchBannerAdUIModel(
                    id = "match_home_squad_banner_ad_item_id",
                    bannerAd = it.adUnitId,
                    topPadding = 16
                )
            }
            items += squadItems
        }
        items += matchHomeTabTableUIMapper.map(tabData?.tableData)
        items += aboutMatchWidgetUIMapper.map(tabData?.aboutMatchWidgetData)
        items += meetingHistoryUIMapper.createMeetingsHistoryItems(tabData?.meetingsHistory, false)
        items += matchContentFeedUIMapper.buildWidgetItems(tabData?.contentFeed, state.expandedIds)
        items += matchFactoidsUIMapper.createFactoidItems(tabData?.factoids)
        items += aboutTeamsWidgetUIMapper.map(tabData?.teamsInformation, state.teamsTag)
        // This bottom spacer is always the last item, so even an otherwise empty tab ends up with
        // one element.
        items += OffsetItem(id = " screen_bottom_space_item_id", height = 16)
        return MatchHomeUiState(items = items)
    }

    private fun buildLiveItems(state: MatchScreenState): MatchHomeUiState {
        val items = mutableListOf<Any>()
        val tabData = state.matchHomeTabData
        // The live layout starts with betting odds, as the scheduled one does. The finished layout
        // leaves odds out entirely.
        items += matchBettingOddsUIMapper.mapOdds(tabData?.bettingOdds, state.bettingOddsTypes)
        items += penaltyShootLineUIMapper.mapPenaltyShootout(tabData?.penaltyShootout)
        items += matchEventsWidgetUIMapper.toWidgetModel(tabData?.matchEvents, state.matchEventsTitle)?.let {
            listOf(
                OffsetItem(
                    id = " match_events_widget_top_space_item_id",
                    height = 16
                ),
                it
            )
        }.orEmpty()
        items += broadcastWidgetUIMapper
            .map(tabData?.broadcast, tabData?.matchState)
            ?.let { broadcast ->
                listOf(
                    OffsetItem(
                        id = " match_broadcast_widget_top_space_item_id",
                        height = 16
                    ),
                    broadcast
                )
            }
            .orEmpty()
        items += matchStatisticsWidgetUIMapper.mapStatistics(tabData?.statistics, false)
        val squadItems = matchSquadMainUIMapper.buildSquadItemsDefaultHeader(
            squadData = tabData?.squadData,
            squadViewType = state.squadViewType,
            squadTitle = state.squadTitle,
            squadGroupType = state.squadGroupType
        )
        if (squadItems.isNotEmpty()) {
            state.bannerAd?.let {
                items += MatchBannerAdUIModel(
                    id = "match_home_squad_banner_ad_item_id",
                    bannerAd = it.adUnitId
                )
            }
            items += squadItems
        }
        items += matchHomeTabTableUIMapper.map(tabData?.tableData)
        items += aboutMatchWidgetUIMapper.map(tabData?.aboutMatchWidgetData)
        items += meetingHistoryUIMapper.createMeetingsHistoryItems(tabData?.meetingsHistory, false)
        items += matchContentFeedUIMapper.buildWidgetItems(tabData?.contentFeed, state.expandedIds)
        items += matchFactoidsUIMapper.createFactoidItems(tabData?.factoids)
        items += aboutTeamsWidgetUIMapper.map(tabData?.teamsInformation, state.teamsTag)
        items += OffsetItem(id = " screen_bottom_space_item_id", height = 16)
        return MatchHomeUiState(items = items)
    }

    /**
     * In the scheduled layout, odds, the about-match widget, the shootout and factoids come before
     * events. The about-match widget and factoids appear earlier here than in the live and
     * finished layouts.
     */
    private fun buildScheduledItems(state: MatchScreenState): MatchHomeUiState {
        val items = mutableListOf<Any>()
        val tabData = state.matchHomeTabData
        items += matchBettingOddsUIMapper.mapOdds(tabData?.bettingOdds, state.bettingOddsTypes)
        items += aboutMatchWidgetUIMapper.map(tabData?.aboutMatchWidgetData)
        items += penaltyShootLineUIMapper.mapPenaltyShootout(tabData?.penaltyShootout)
        items += matchFactoidsUIMapper.createFactoidItems(tabData?.factoids)
        items += matchEventsWidgetUIMapper.toWidgetModel(tabData?.matchEvents, state.matchEventsTitle)?.let {
            listOf(
                OffsetItem(
                    id = " match_events_widget_top_space_item_id",
                    height = 16
                ),
                it
            )
        }.orEmpty()
        items += broadcastWidgetUIMapper
            .map(tabData?.broadcast, tabData?.matchState)
            ?.let { broadcast ->
                listOf(
                    OffsetItem(
                        id = " match_broadcast_widget_top_space_item_id",
                        height = 16
                    ),
                    broadcast
                )
            }
            .orEmpty()
        items += matchStatisticsWidgetUIMapper.mapStatistics(tabData?.statistics, false)
        // The scheduled layout uses buildSquadItems, while the live and finished layouts use
        // buildSquadItemsDefaultHeader.
        val squadItems = matchSquadMainUIMapper.buildSquadItems(
            squadData = tabData?.squadData,
            squadViewType = state.squadViewType,
            squadTitle = state.squadTitle,
            squadGroupType = state.squadGroupType
        )
        if (squadItems.isNotEmpty()) {
            state.bannerAd?.let {
                // This banner sets its padding explicitly to 8 top and 0 bottom. The finished
                // layout sets only a top padding of 16, and the live layout leaves both paddings
                // at their defaults.
                items += MatchBannerAdUIModel(
                    id = "match_home_squad_banner_ad_item_id",
                    bannerAd = it.adUnitId,
                    topPadding = 8,
                    bottomPadding = 0
                )
            }
            items += squadItems
        }
        items += matchHomeTabTableUIMapper.map(tabData?.tableData)
        items += meetingHistoryUIMapper.createMeetingsHistoryItems(tabData?.meetingsHistory, false)
        items += matchContentFeedUIMapper.buildWidgetItems(tabData?.contentFeed, state.expandedIds)
        items += aboutTeamsWidgetUIMapper.map(tabData?.teamsInformation, state.teamsTag)
        items += OffsetItem(id = " screen_bottom_space_item_id", height = 16)
        return MatchHomeUiState(items = items)
    }
}
