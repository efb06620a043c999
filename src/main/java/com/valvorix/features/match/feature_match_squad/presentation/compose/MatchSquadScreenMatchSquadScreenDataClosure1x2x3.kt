/*
 * Turns one entry of the squad list into its composable: the entry at the index is read from
 * renderItems and matched by runtime type. Each model goes to its own view together with the
 * callbacks that view needs. The mappers of this feature feed the list, for instance the popular
 * lineup block and the teams short-info widget. Besides its constructor values the class holds no
 * state, so each call renders only from renderItems and the index.
 */
package com.valvorix.features.match.feature_match_squad.presentation.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.withBackgroundType
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayersStartInPrevMatchView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadFormationView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadLineUpGroupHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadLineUpPlayerView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadProviderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadTeamPickerView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadWidgetHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupLegendView
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupView
import com.valvorix.common.common_ui.presentation.compose.common.teams_player_rank.MatchTeamsSwitcherView
import com.valvorix.common.common_ui.presentation.compose.common.teams_player_rank.MatchTeamsTopPlayerRankStatsViewsWidget
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BlockVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormations
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLineUpPlayer
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsShortInfoWidget
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.MatchTeamsSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupLegendUIModel

// Lazy list item content of the match squad screen: renders the item at the given index by its model type.
internal class MatchSquadScreenMatchSquadScreenDataClosure1x2x3(
    private val renderItems: List<Any>,
    private val modifier: Modifier,
    private val onMatchSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    private val onMatchSquadLineUpGroupClick: (MatchSquadGroupType) -> Unit,
    private val onMatchSquadLineUpTeamClick: (String) -> Unit,
    private val onPlayerClick: (String) -> Unit,
    private val onMatchSquadCoachClick: (String) -> Unit,
    private val onTopPlayersShowFullStats: (String) -> Unit,
    private val onTopPlayersClick: (String) -> Unit,
    private val onTopPlayersTeamSelect: (String) -> Unit,
    private val onPopularLineupPlayerClick: (String) -> Unit,
    private val onTeamSwitcherSelect: (String) -> Unit,
) {
    /**
     * index must lie within renderItems, or the list lookup fails before any branch runs.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Branches are tried top to bottom and the first type match wins, so if a model ever
        // implemented two of these types, the earlier branch would decide; keep that in mind when
        // reordering.
        when (val feedItem = renderItems[index]) {
            is OffsetItem -> {
                // Only this branch uses the modifier handed to the constructor; the height is
                // sizeDp taken as dp, e.g. sizeDp 16 gives a 16 dp gap, and the width is whatever
                // that modifier sets.
                Spacer(modifier.height(feedItem.sizeDp.dp))
            }
            is MatchWidgetTitle -> {
                // A plain section title; the popular lineup mapper emits one of these with a
                // TOP_ROUNDED background ahead of its switcher.
                MatchWidgetHeader(feedItem)
            }
            is BlockVerticalSpaceUIModel -> {
                // Unlike OffsetItem this gap ignores the injected modifier: it always spans the
                // full width and carries the model's background type.
                Spacer(
                    Modifier.fillMaxWidth().height(feedItem.sizeDp.dp).withBackgroundType(feedItem.backgroundType),
                )
            }
            is MatchSquadWidgetHeaderUIModel -> {
                // Header taps report a MatchSquadViewType rather than a String id.
                MatchSquadWidgetHeaderView(
                    model = feedItem,
                    onMatchSquadViewTypeClick = onMatchSquadViewTypeClick,
                )
            }
            is MatchSquadLineUpGroupHeaderUIModel -> {
                // Group header taps report a MatchSquadGroupType.
                MatchSquadLineUpGroupHeaderView(
                    model = feedItem,
                    onMatchSquadLineUpGroupClick = onMatchSquadLineUpGroupClick,
                )
            }
            is MatchSquadLineUpTeamsUIModel -> {
                // Team picker taps report a String through onMatchSquadLineUpTeamClick.
                MatchSquadTeamPickerView(
                    model = feedItem,
                    onMatchSquadLineUpTeamClick = onMatchSquadLineUpTeamClick,
                )
            }
            is MatchFormations -> {
                // Formation and single line-up rows share onPlayerClick, so a player tap reaches
                // the same handler from either view.
                MatchSquadFormationView(
                    model = feedItem,
                    onMatchSquadPlayerClick = onPlayerClick,
                )
            }
            is MatchLineUpPlayer -> {
                // Coach taps go to their own handler, separate from player taps.
                MatchSquadLineUpPlayerView(
                    model = feedItem,
                    onMatchSquadPlayerClick = onPlayerClick,
                    onMatchSquadCoachClick = onMatchSquadCoachClick,
                )
            }
            is MatchSquadProviderUIModel -> {
                // Display only: no callback is passed.
                MatchSquadProviderView(
                    model = feedItem,
                )
            }
            is MatchPlayersStartInPrevMatchUIModel -> {
                // Display only: no callback is passed.
                MatchPlayersStartInPrevMatchView(
                    model = feedItem,
                )
            }
            is RankingStatsTeamsUIModel -> {
                // Show-all, player taps and team selection all report an id.
                MatchTeamsTopPlayerRankStatsViewsWidget(
                    stats = feedItem,
                    onShowFullStatsClick = onTopPlayersShowFullStats,
                    onPlayerClick = onTopPlayersClick,
                    onTeamSelect = onTopPlayersTeamSelect,
                )
            }
            is TeamPopularLineupUIModel -> {
                // Popular lineup player taps use their own callback, not onPlayerClick.
                TeamPopularLineupView(
                    model = feedItem,
                    onTeamLineupPlayerClick = onPopularLineupPlayerClick,
                )
            }
            is TeamPopularLineupLegendUIModel -> {
                // Display only; the popular lineup mapper appends this as the last row of its
                // block.
                TeamPopularLineupLegendView(
                    model = feedItem,
                )
            }
            is MatchTeamsSwitcherUIModel -> {
                // Handles the switcher the popular lineup mapper adds as a row of its own; the
                // ranking mapper's switcher is nested inside RankingStatsTeamsUIModel and never
                // arrives here by itself.
                MatchTeamsSwitcherView(
                    model = feedItem,
                    onTeamTopPlayersSelect = onTeamSwitcherSelect,
                )
            }
            is MatchTeamsShortInfoWidget -> {
                // The single widget from MatchSquadTeamsShortInfoMapper, shown without callbacks.
                MatchTeamsShortInfoWidgetView(
                    model = feedItem,
                )
            }
            else -> {
                // An entry of any other type throws during composition, so each new model type a
                // mapper emits needs a branch here.
                throw UnsupportedOperationException("Unknown item type ${feedItem::class} in MatchScreen LazyList")
            }
        }
    }
}
