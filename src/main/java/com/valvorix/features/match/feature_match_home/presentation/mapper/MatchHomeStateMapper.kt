/*
 * Turns the match screen state into the flat, ordered list of items shown on the match home tab,
 * with a different layout for ended, live and other matches. Each builder calls the injected
 * widget mappers in a fixed order and appends what they return to one mutable list, so the list
 * order is the on-screen order. The screen state's selection values (event id, squad view, team
 * and group, info-widget team, user roles, ad models) are passed to those mappers along with the
 * domain data. Each call to map builds a new MatchHomeUiState.
 */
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
 * Each injected mapper produces the items for one section of the tab. The class has no mutable
 * fields of its own, so what map returns depends only on the state passed in and on what those
 * mappers return.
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
     * Only the two matched states get their own layout. A null data object, a null matchState or
     * any other MatchState value uses the scheduled layout; for example, with data == null every
     * tabData field read below is null too.
     */
    fun map(state: MatchScreenState): MatchHomeUiState =
        when (state.data?.matchState) {
            MatchState.MATCH_ENDED -> buildFinishedItems(state)
            MatchState.MATCH_LIVE -> buildLiveItems(state)
            else -> buildScheduledItems(state)
        }

    /**
     * Order here is shootout, events, broadcast, statistics, banner and squad, table, about match,
     * meetings history, content feed, factoids, teams info, then the bottom spacer. There are no
     * betting odds, unlike the live and scheduled layouts.
     */
    private fun buildFinishedItems(state: MatchScreenState): MatchHomeUiState {
        // Items have unrelated types, so the list is typed as Any and whatever renders it has to
        // tell them apart by type.
        val items = mutableListOf<Any>()
        val tabData = state.data
        // Penalty results are reversed only for finished matches, so the ended match shows the
        // shootout in the opposite order from the live one. The copy is made only when
        // penaltyShootout is non-null.
        items.addAll(penaltyShootLineUIMapper.mapPenaltyShootout(
            tabData?.penaltyShootout?.copy(
                results = tabData.penaltyShootout.results.reversed()
            )
        ))
        // toWidgetModel can return null; orEmpty then adds nothing, so the 16 dp spacer only
        // appears together with the events widget and never on its own.
        items.addAll(matchEventsWidgetUIMapper.toWidgetModel(tabData?.matchEvents, state.matchEventSelectedId)?.let {
            listOf<Any>(
                OffsetItem(
                    id = " match_events_widget_top_space_item_id",
                    sizeDp = 16
                ),
                it
            )
        }.orEmpty())
        // The broadcast mapper also gets matchState, so its output can vary by match phase; the
        // spacer follows the same all-or-nothing rule as the events block.
        items.addAll(broadcastWidgetUIMapper
            .map(tabData?.broadcast, tabData?.matchState)
            ?.let { broadcast ->
                listOf<Any>(
                    OffsetItem(
                        id = " match_broadcast_widget_top_space_item_id",
                        sizeDp = 16
                    ),
                    broadcast
                )
            }
            .orEmpty())
        items.addAll(matchStatisticsWidgetUIMapper.mapStatistics(tabData?.statistics, false))
        // Ended and live matches use the variant with a default header, while scheduled matches
        // call buildSquadItems.
        val squadItems = matchSquadMainUIMapper.buildSquadItemsWithDefaultHeader(
            matchEventsModel = tabData?.squadData,
            selectedViewType = state.squadSelectedViewType,
            selectedTeamId = state.squadSelectedTeamId,
            expandedGroupType = state.squadExpandedGroupType
        )
        // The banner ad is added only when the squad block is not empty, and it always comes right
        // before the squad items. With no squad data there is no ad, even when state.adsBannerModel is
        // set.
        if (squadItems.isNotEmpty()) {
            // Only adUnitId is read from the ad model; with no ad model the squad items are still
            // added, just without a banner.
            state.adsBannerModel?.let {
                // Here the banner sets topMarginDp to 16. The live layout passes no margins and
                // the scheduled one passes 8 top and 0 bottom.
                items.add(MatchBannerAdUIModel(
                    id = "match_home_squad_banner_ad_item_id",
                    adUnitId = it.adUnitId,
                    topMarginDp = 16
                ))
            }
            items.addAll(squadItems)
        }
        items.addAll(matchHomeTabTableUIMapper.map(tabData?.tableData))
        items.addAll(aboutMatchWidgetUIMapper.map(tabData?.aboutMatchWidgetData))
        items.addAll(meetingHistoryUIMapper.createMeetingsHistoryItems(tabData?.meetingsHistory, false))
        items.addAll(matchContentFeedUIMapper.buildWidgetItems(tabData?.contentFeed, state.currentUserRoles))
        items.addAll(matchFactoidsUIMapper.createFactoidItems(tabData?.factoids))
        items.addAll(aboutTeamsWidgetUIMapper.map(tabData?.teamsInformation, state.infoWidgetSelectedTeamId))
        // This spacer is appended unconditionally and last, so the list is never empty: if every
        // mapper yields nothing, the list holds just this one item.
        items.add(OffsetItem(id = " screen_bottom_space_item_id", sizeDp = 16))
        return MatchHomeUiState(items = items)
    }

    /**
     * Same sections and order as the finished layout, with two differences: betting odds come
     * first, and the penalty shootout is passed through in its original result order.
     */
    private fun buildLiveItems(state: MatchScreenState): MatchHomeUiState {
        val items = mutableListOf<Any>()
        val tabData = state.data
        // The betting-odds ad model goes in with the odds data, so the odds mapper decides whether
        // and where ad content appears in this block.
        items.addAll(matchBettingOddsUIMapper.mapOdds(tabData?.bettingOdds, state.adsBettingOdds))
        items.addAll(penaltyShootLineUIMapper.mapPenaltyShootout(tabData?.penaltyShootout))
        items.addAll(matchEventsWidgetUIMapper.toWidgetModel(tabData?.matchEvents, state.matchEventSelectedId)?.let {
            listOf<Any>(
                OffsetItem(
                    id = " match_events_widget_top_space_item_id",
                    sizeDp = 16
                ),
                it
            )
        }.orEmpty())
        items.addAll(broadcastWidgetUIMapper
            .map(tabData?.broadcast, tabData?.matchState)
            ?.let { broadcast ->
                listOf<Any>(
                    OffsetItem(
                        id = " match_broadcast_widget_top_space_item_id",
                        sizeDp = 16
                    ),
                    broadcast
                )
            }
            .orEmpty())
        items.addAll(matchStatisticsWidgetUIMapper.mapStatistics(tabData?.statistics, false))
        val squadItems = matchSquadMainUIMapper.buildSquadItemsWithDefaultHeader(
            matchEventsModel = tabData?.squadData,
            selectedViewType = state.squadSelectedViewType,
            selectedTeamId = state.squadSelectedTeamId,
            expandedGroupType = state.squadExpandedGroupType
        )
        if (squadItems.isNotEmpty()) {
            // No margins are passed here, so whatever defaults MatchBannerAdUIModel declares apply
            // to the live banner.
            state.adsBannerModel?.let {
                items.add(MatchBannerAdUIModel(
                    id = "match_home_squad_banner_ad_item_id",
                    adUnitId = it.adUnitId
                ))
            }
            items.addAll(squadItems)
        }
        items.addAll(matchHomeTabTableUIMapper.map(tabData?.tableData))
        items.addAll(aboutMatchWidgetUIMapper.map(tabData?.aboutMatchWidgetData))
        items.addAll(meetingHistoryUIMapper.createMeetingsHistoryItems(tabData?.meetingsHistory, false))
        items.addAll(matchContentFeedUIMapper.buildWidgetItems(tabData?.contentFeed, state.currentUserRoles))
        items.addAll(matchFactoidsUIMapper.createFactoidItems(tabData?.factoids))
        items.addAll(aboutTeamsWidgetUIMapper.map(tabData?.teamsInformation, state.infoWidgetSelectedTeamId))
        items.add(OffsetItem(id = " screen_bottom_space_item_id", sizeDp = 16))
        return MatchHomeUiState(items = items)
    }

    /**
     * This layout moves about match, shootout and factoids ahead of events, and does not repeat
     * about match or factoids further down. Meetings history follows the table directly.
     */
    private fun buildScheduledItems(state: MatchScreenState): MatchHomeUiState {
        val items = mutableListOf<Any>()
        val tabData = state.data
        // Betting odds lead this layout just as they do for live matches.
        items.addAll(matchBettingOddsUIMapper.mapOdds(tabData?.bettingOdds, state.adsBettingOdds))
        items.addAll(aboutMatchWidgetUIMapper.map(tabData?.aboutMatchWidgetData))
        items.addAll(penaltyShootLineUIMapper.mapPenaltyShootout(tabData?.penaltyShootout))
        items.addAll(matchFactoidsUIMapper.createFactoidItems(tabData?.factoids))
        items.addAll(matchEventsWidgetUIMapper.toWidgetModel(tabData?.matchEvents, state.matchEventSelectedId)?.let {
            listOf<Any>(
                OffsetItem(
                    id = " match_events_widget_top_space_item_id",
                    sizeDp = 16
                ),
                it
            )
        }.orEmpty())
        items.addAll(broadcastWidgetUIMapper
            .map(tabData?.broadcast, tabData?.matchState)
            ?.let { broadcast ->
                listOf<Any>(
                    OffsetItem(
                        id = " match_broadcast_widget_top_space_item_id",
                        sizeDp = 16
                    ),
                    broadcast
                )
            }
            .orEmpty())
        items.addAll(matchStatisticsWidgetUIMapper.mapStatistics(tabData?.statistics, false))
        // Calls buildSquadItems rather than buildSquadItemsWithDefaultHeader, with the same
        // arguments as the other two layouts.
        val squadItems = matchSquadMainUIMapper.buildSquadItems(
            matchEventsModel = tabData?.squadData,
            selectedViewType = state.squadSelectedViewType,
            selectedTeamId = state.squadSelectedTeamId,
            expandedGroupType = state.squadExpandedGroupType
        )
        if (squadItems.isNotEmpty()) {
            state.adsBannerModel?.let {
                // Both margins are set explicitly, with a smaller top margin of 8 and a bottom
                // margin of 0.
                items.add(MatchBannerAdUIModel(
                    id = "match_home_squad_banner_ad_item_id",
                    adUnitId = it.adUnitId,
                    topMarginDp = 8,
                    bottomMarginDp = 0
                ))
            }
            items.addAll(squadItems)
        }
        items.addAll(matchHomeTabTableUIMapper.map(tabData?.tableData))
        items.addAll(meetingHistoryUIMapper.createMeetingsHistoryItems(tabData?.meetingsHistory, false))
        items.addAll(matchContentFeedUIMapper.buildWidgetItems(tabData?.contentFeed, state.currentUserRoles))
        items.addAll(aboutTeamsWidgetUIMapper.map(tabData?.teamsInformation, state.infoWidgetSelectedTeamId))
        // Closing spacer, added whatever the other sections returned, matching the other two
        // layouts.
        items.add(OffsetItem(id = " screen_bottom_space_item_id", sizeDp = 16))
        return MatchHomeUiState(items = items)
    }
}
