/*
 * Draws the squad screen from a single SquadLineUpState and sends every user action back out
 * through callbacks, so it keeps no screen data of its own. SquadScreen wraps everything in a
 * pull-to-refresh Box and picks one body by priority: loading, then error, then empty, then real
 * content. SquadScreenContent then picks a sub-screen from selectedButton and hands each one only
 * the callbacks it uses. The rank-stats bottom sheet and the refresh indicator sit on top of
 * whichever body is shown.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.CommonViewsEmpty
import com.valvorix.common.common_ui.presentation.compose.common.CommonViewsError
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersBottomSheetDialog
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.BottomSheetSortSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import compose.AppTheme

/**
 * Top-level entry point for the screen; the opt-in is needed because the Material pullrefresh API
 * it uses is marked experimental. Apart from the pull-refresh gesture state, it holds nothing, so
 * every visible change has to come from a new state passed in after a callback fires.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SquadScreen(
    state: SquadLineUpState,
    onPersonClick: (String) -> Unit,
    onYearSelected: (SelectorItemUIModel) -> Unit,
    onSeasonSelected: (SelectorItemUIModel) -> Unit,
    onTournamentSelected: (SelectorItemUIModel) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onFilterSelected: (Any) -> Unit,
    onStatSelectorClick: (SelectorItemUIModel) -> Unit,
    onStatSearch: (String) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onGoalkeepersHeaderItemClick: (Any) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onRowItemClick: (StatItemUIModel) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onSaveScrollState: (Int, Int) -> Unit,
) {
    // The state is created with refreshing fixed at false; onRefresh fires when a pull passes the
    // threshold and is released. Because the modifier is on the outer Box, a pull also works while
    // the loading, error or empty view is showing.
    val pullRefreshState = rememberPullRefreshState(
        false,
        onRefresh,
    )
    val theme = AppTheme
    Box(
        modifier = Modifier
            .background(theme.background.getColor())
            .padding(horizontal = 8.dp)
            .pullRefresh(pullRefreshState)
            // Lets the pull-to-refresh cooperate with a hosting View's nested scrolling
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // Branch order decides what wins when several flags are set. A state with loading true and
        // a non-null error shows only LoadingView. The empty check is reached only when loading is
        // false and error is null.
        when {
            state.loading -> LoadingView()
            state.error != null -> {
                CommonViewsError(
                    modifier = Modifier.fillMaxSize(),
                    onRetryClick = onRetryClick,
                )
            }
            // Emptiness is judged by renderItems.items alone, so a state with no items shows the
            // empty view even if other fields of the state hold data.
            state.renderItems.items.isEmpty() -> {
                CommonViewsEmpty(
                    iconRes = R.drawable.ic_empty,
                    textRes = StringsR.string.no_data,
                )
            }
            else -> SquadScreenContent(
                onPersonClick = onPersonClick,
                onSeasonSelected = onSeasonSelected,
                onTournamentSelected = onTournamentSelected,
                onShowFullStatsClicked = onShowFullStatsClicked,
                onShowBestPlayersClick = onShowBestPlayersClick,
                onYearSelected = onYearSelected,
                onStatSearch = onStatSearch,
                onFilterSelected = onFilterSelected,
                onRowItemClick = onRowItemClick,
                onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
                onGoalkeepersHeaderItemClick = onGoalkeepersHeaderItemClick,
                onSaveScrollState = onSaveScrollState,
                state = state,
            )
        }
        // Placed in the Box after the when, so the rank-stats sheet is composed in every branch,
        // including loading, error and empty; its visibility comes only from the dialog state.
        // The sheet reports the chosen selector item by its title.
        val rankStatsState = state.rankStatsPlayersBottomSheetDialogState
        // The adapter turns the title the sheet reports back into a SelectorItemUIModel. It
        // flattens the items of every BottomSheetSortSelectorUIModel in the sheet's render items
        // and forwards the first item whose title matches. If two selectors contain the same
        // title, the earlier one wins. If nothing matches, onStatSelectorClick is not called.
        RankStatsPlayersBottomSheetDialog(
            state = rankStatsState,
            onPlayerClick = onPersonClick,
            onStatSelectorClick = { title ->
                rankStatsState.bottomSheetDialogRenderItems.filterIsInstance<BottomSheetSortSelectorUIModel>()
                    .flatMap { it.selector.items }.firstOrNull { it.title == title }?.let(onStatSelectorClick)
            },
            onBottomDialogDismiss = onBottomDialogDismiss,
        )
        // refreshing is hard-coded false, so the indicator only tracks the pull gesture and never
        // stays spinning after release; loading progress is shown by LoadingView instead.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter),
            contentColor = theme.progressIndicator.getColor(),
        )
    }
}

/**
 * Chooses the sub-screen from state.selectedButton. Any value other than the three handled types
 * renders nothing, although the sheet and indicator drawn by SquadScreen still appear.
 */
@Composable
fun SquadScreenContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SelectorItemUIModel) -> Unit,
    onTournamentSelected: (SelectorItemUIModel) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onYearSelected: (SelectorItemUIModel) -> Unit,
    onStatSearch: (String) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onRowItemClick: (StatItemUIModel) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onGoalkeepersHeaderItemClick: (Any) -> Unit,
    onSaveScrollState: (Int, Int) -> Unit,
    state: SquadLineUpState,
) {
    // Each branch forwards a different subset of callbacks. onRowItemClick reaches only the
    // line-up view, onGoalkeepersHeaderItemClick and onShowBestPlayersClick reach only the
    // statistics view, and onStatSearch reaches only the best view.
    when (state.selectedButton) {
        SquadButtonType.LINE_UP -> {
            val squadSavedScrollState = state.adsHeaderBannerModel
            val squadUi = state.renderItems
            // Arguments here are passed by position, so reordering same-typed parameters in the
            // callee would silently swap callbacks. For example, onSeasonSelected and
            // onYearSelected are both (SelectorItemUIModel) -> Unit and would compile either way
            // round.
            SquadLineUpContent(
                onPersonClick,
                onSeasonSelected,
                onYearSelected,
                onFilterSelected,
                onOutfieldersHeaderItemClick,
                onRowItemClick,
                squadUi,
                squadSavedScrollState,
                onSaveScrollState,
                state,
            )
        }
        SquadButtonType.STATISTICS -> {
            val squadSavedScrollState = state.adsHeaderBannerModel
            val squadUi = state.renderItems
            // Also passed by position. onFilterSelected, onOutfieldersHeaderItemClick and
            // onGoalkeepersHeaderItemClick share the type (Any) -> Unit, so a swap among them
            // would compile unnoticed.
            SquadStatisticsContent(
                onPersonClick,
                onSeasonSelected,
                onTournamentSelected,
                onShowFullStatsClicked,
                onShowBestPlayersClick,
                onFilterSelected,
                onOutfieldersHeaderItemClick,
                onGoalkeepersHeaderItemClick,
                squadUi,
                squadSavedScrollState,
                onSaveScrollState,
                state,
            )
        }
        SquadButtonType.BEST -> {
            val squadSavedScrollState = state.adsHeaderBannerModel
            val squadUi = state.renderItems
            // Also passed by position. The best view receives onStatSearch but none of the
            // header-click callbacks.
            SquadBestContent(
                onPersonClick,
                onSeasonSelected,
                onTournamentSelected,
                onShowFullStatsClicked,
                onFilterSelected,
                onStatSearch,
                squadUi,
                squadSavedScrollState,
                onSaveScrollState,
                state,
            )
        }
        else -> {}
    }
}
