/*
 * Builds the squad tab's row list from a MatchSquadScreenState by calling four injected mappers
 * and inserting OffsetItem spacers between their outputs. toViewState reads data.matchState to
 * pick one of two private builders. Both builders take the header, the events and the selected
 * view type, team and expanded group from the state. Both add sections in the same order with the
 * same 16 and 8 spacer sizes. No state is kept between calls, so each new screen state yields a
 * fresh list wrapped in MatchSquadViewState.
 */
package com.valvorix.features.match.feature_match_squad.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadViewState

/**
 * Builds the flat adapter item list for the squad screen, choosing the header by match state and
 * appending optional sections in a fixed order.
 */
class MatchSquadUIMapper(
    private val matchSquadMainUIMapper: MatchSquadMapper,
    private val matchSquadTeamsTopPlayersUIMapper: MatchSquadPlayerRankingMapper,
    private val matchSquadTeamsPopularLineupUIMapper: MatchSquadPopularLineupMapper,
    private val matchSquadTeamsShortInfoUIMapper: MatchSquadTeamsShortInfoMapper,
) {

    // Finished and live matches use the default squad header
    fun toViewState(state: MatchSquadScreenState): MatchSquadViewState = with(state) {
        // A null match has no state, which is not in the list, so it falls through to
        // buildMatchSquadItems rather than the default header.
        val adapterItems = if (data?.matchState in listOf(
                MatchState.MATCH_ENDED,
                MatchState.MATCH_LIVE
            )
        ) {
            // For example, a MATCH_LIVE state lands here, and the main block comes from
            // buildSquadItemsWithDefaultHeader.
            buildTeamsItems(state = this)
        } else {
            // Every other non-null state also lands here and uses MatchSquadMapper.buildSquadItems
            // for the main block.
            buildMatchSquadItems(state = this)
        }
        MatchSquadViewState(adapterItems)
    }

    /**
     * Item order is squad items, top players, popular lineup, short info, then bottom space; each
     * optional section is preceded by its own 16 spacer.
     */
    private fun buildMatchSquadItems(state: MatchSquadScreenState): List<Any> = buildList {
        // The main block is always added first, even when header is null. The selection fields are
        // passed through untouched, so a team or group change shows up only through a new state
        // given to toViewState.
        addAll(
            matchSquadMainUIMapper.buildSquadItems(
                matchEventsModel = state.data?.header,
                selectedViewType = state.selectedViewType,
                selectedTeamId = state.selectedSquadTeamId,
                expandedGroupType = state.expandedGroupType,
            )
        )

        // The ranking and lineup mappers get the whole screen state, while the short-info mapper
        // below gets only the events.
        val teamsTopPlayers = matchSquadTeamsTopPlayersUIMapper.mapPlayerRankingItems(state = state)
        // The spacer is added only with a non-empty section, so absent sections leave no stray
        // gap.
        if (teamsTopPlayers.isNotEmpty()) {
            // With all three optional sections present, the list reads: main block, 16, players,
            // 16, lineup, 16, short info, 8.
            add(
                OffsetItem(
                    id = "match_squad_teams_top_players_item_id",
                    sizeDp = 16,
                ),
            )
            addAll(teamsTopPlayers)
        }

        val teamsPopularLineup = matchSquadTeamsPopularLineupUIMapper.mapPopularLineupItems(state = state)
        if (teamsPopularLineup.isNotEmpty()) {
            add(
                OffsetItem(
                    id = "match_squad_teams_popular_lineup_item_id",
                    sizeDp = 16,
                ),
            )
            addAll(teamsPopularLineup)
        }

        // Events are passed as null when match is null; that case is left to
        // mapTeamsShortInfoItems.
        val teamsShortInfo = matchSquadTeamsShortInfoUIMapper.mapTeamsShortInfoItems(state.data?.events)
        if (teamsShortInfo.isNotEmpty()) {
            add(
                OffsetItem(
                    id = "match_squad_teams_short_info_space_item_id",
                    sizeDp = 16,
                ),
            )
            addAll(teamsShortInfo)
        }
        // The 8 bottom spacer is always appended, even when every optional section is empty.
        add(
            OffsetItem(
                id = "match_squad_screen_bottom_space_item_id",
                sizeDp = 8,
            ),
        )
    }

    /**
     * Mirrors buildMatchSquadItems section by section; only the main block's mapper call and the
     * top players and popular lineup spacer ids differ.
     */
    private fun buildTeamsItems(state: MatchSquadScreenState): List<Any> = buildList {
        addAll(
            matchSquadMainUIMapper.buildSquadItemsWithDefaultHeader(
                matchEventsModel = state.data?.header,
                selectedViewType = state.selectedViewType,
                selectedTeamId = state.selectedSquadTeamId,
                expandedGroupType = state.expandedGroupType,
            )
        )
        // The spacer ids for top players and popular lineup differ from those in
        // buildMatchSquadItems, while short info and bottom space reuse the same ids; only one of
        // the two lists is built per state, so ids stay unique within a list.
        val teamsTopPlayers = matchSquadTeamsTopPlayersUIMapper.mapPlayerRankingItems(state = state)
        if (teamsTopPlayers.isNotEmpty()) {
            add(
                OffsetItem(
                    id = "teams_top_players_item_id",
                    sizeDp = 16,
                ),
            )
            addAll(teamsTopPlayers)
        }

        val teamsPopularLineup = matchSquadTeamsPopularLineupUIMapper.mapPopularLineupItems(state = state)
        if (teamsPopularLineup.isNotEmpty()) {
            add(
                OffsetItem(
                    id = "teams_popular_lineup_item_id",
                    sizeDp = 16,
                ),
            )
            addAll(teamsPopularLineup)
        }

        val teamsShortInfo = matchSquadTeamsShortInfoUIMapper.mapTeamsShortInfoItems(state.data?.events)
        if (teamsShortInfo.isNotEmpty()) {
            add(
                OffsetItem(
                    id = "match_squad_teams_short_info_space_item_id",
                    sizeDp = 16,
                ),
            )
            addAll(teamsShortInfo)
        }
        // As in the other builder, this closes every list, so a live match with no optional
        // sections yields the main block followed by this single 8 spacer.
        add(
            OffsetItem(
                id = "match_squad_screen_bottom_space_item_id",
                sizeDp = 8,
            ),
        )
    }
}
