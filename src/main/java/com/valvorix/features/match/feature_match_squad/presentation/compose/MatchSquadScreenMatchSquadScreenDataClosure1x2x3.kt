package com.valvorix.features.match.feature_match_squad.presentation.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.extensions.withBackgroundType
import com.valvorix.common.common_ui.presentation.compose.common.match.matchWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadFormationView
import com.valvorix.common.common_ui.presentation.compose.common.match.matchSquadLineUpGroupHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.matchSquadTeamPickerView
import com.valvorix.common.common_ui.presentation.compose.common.match.matchSquadLineUpPlayerView
import com.valvorix.common.common_ui.presentation.compose.common.match.matchSquadProviderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadWidgetHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayersStartInPrevMatchView
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupLegend
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineup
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
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsShortInfoWidget
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.MatchTeamsSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupLegendUIModel

// Lazy list item content of the match squad screen: renders the item at the given index by its model type.
internal class MatchSquadScreenMatchSquadScreenDataClosure1x2x3(
    private val renderItems: List<FeedItem>,
    private val modifier: Modifier,
    private val onMatchSquadViewTypeClick: (PlayersSquadState) -> Unit,
    private val onMatchSquadLineUpGroupClick: (SquadGroupModelState) -> Unit,
    private val onMatchSquadLineUpTeamClick: (SquadTeamModelState) -> Unit,
    private val onPlayerClick: (String) -> Unit,
    private val onMatchSquadCoachClick: (String) -> Unit,
    private val onTopPlayersShowFullStats: (MatchTeamStatType) -> Unit,
    private val onTopPlayersClick: (MatchTeamStatType) -> Unit,
    private val onTopPlayersTeamSelect: (String) -> Unit,
    private val onPopularLineupPlayerClick: (String) -> Unit,
    private val onTeamSwitcherSelect: (String) -> Unit,
) : @Composable (
        LazyItemScope,
        Int,
    ) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every model type that can appear in renderItems needs a branch here; a new feed item
        // type without one reaches the else branch and throws during composition.
        when (val feedItem = renderItems[index]) {
            is OffsetItem -> {
                // Uses the modifier passed in from the screen, so offset spacers follow the
                // caller's layout, unlike the block spacer below, which builds its own.
                Spacer(modifier.height(feedItem.offsetDp.dp))
            }
            is MatchWidgetTitle -> {
                matchWidgetHeader(feedItem)
            }
            is BlockVerticalSpaceUIModel -> {
                // Full-width spacer whose height comes from sizeDp and whose background follows
                // the model's backgroundType, so gaps between blocks keep the block colour.
                Spacer(
                    Modifier.fillMaxWidth().height(feedItem.sizeDp.dp).withBackgroundType(feedItem.backgroundType),
                )
            }
            is MatchSquadWidgetHeaderUIModel -> {
                MatchSquadWidgetHeaderView(
                    matchSquadWidgetHeader = feedItem,
                    onTeamTypeChanged = onMatchSquadViewTypeClick,
                )
            }
            is MatchSquadLineUpGroupHeaderUIModel -> {
                matchSquadLineUpGroupHeaderView(
                    groupHeader = feedItem,
                    onPlayerGroupChanged = onMatchSquadLineUpGroupClick,
                )
            }
            is MatchSquadLineUpTeamsUIModel -> {
                matchSquadTeamPickerView(
                    teamsPickerView = feedItem,
                    onTeamChanged = onMatchSquadLineUpTeamClick,
                )
            }
            is MatchFormations -> {
                // Formation and line-up player views share onPlayerClick, so a player tap routes
                // the same way from either view.
                MatchSquadFormationView(
                    squadFormations = feedItem,
                    onPlayerClick = onPlayerClick,
                )
            }
            is MatchLineUpPlayer -> {
                matchSquadLineUpPlayerView(
                    lineUpPlayer = feedItem,
                    onPlayerClick = onPlayerClick,
                    onCoachClick = onMatchSquadCoachClick,
                )
            }
            is MatchSquadProviderUIModel -> {
                matchSquadProviderView(
                    squadProvider = feedItem,
                )
            }
            is MatchPlayersStartInPrevMatchUIModel -> {
                MatchPlayersStartInPrevMatchView(
                    model = feedItem,
                )
            }
            is RankingStatsTeamsUIModel -> {
                // Show-all and player taps both report a MatchTeamStatType; team selection reports
                // a team id string.
                MatchTeamsTopPlayerRankStatsViewsWidget(
                    topPlayerStatsTeamItem = feedItem,
                    onShowAllClicked = onTopPlayersShowFullStats,
                    onPlayerClick = onTopPlayersClick,
                    onTeamSelected = onTopPlayersTeamSelect,
                )
            }
            is TeamPopularLineupUIModel -> {
                TeamPopularLineup(
                    model = feedItem,
                    onPlayerClick = onPopularLineupPlayerClick,
                )
            }
            is TeamPopularLineupLegendUIModel -> {
                TeamPopularLineupLegend(
                    model = feedItem,
                )
            }
            is MatchTeamsSwitcherUIModel -> {
                MatchTeamsSwitcherView(
                    teamsSwitcherItem = feedItem,
                    onTeamSelected = onTeamSwitcherSelect,
                )
            }
            is MatchTeamsShortInfoWidget -> {
                MatchTeamsShortInfoWidgetView(
                    model = feedItem,
                )
            }
            else -> {
                // Fails loudly instead of skipping, so an unmapped type shows up at once rather
                // than as a silently missing row.
                throw UnsupportedOperationException("Unknown item type ${feedItem::class} in MatchScreen LazyList")
            }
        }
    }
}
