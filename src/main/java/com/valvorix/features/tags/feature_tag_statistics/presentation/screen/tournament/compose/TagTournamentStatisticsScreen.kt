/*
 * Renders a tournament statistics screen as a pull-to-refresh box holding a loader, error view,
 * empty view or a lazy list of typed rows. Two rank-stats bottom sheets sit on top of it.
 * TournamentStatisticsScreen builds the box, reduces the state's render items to FeedItem rows and
 * hands them to Content, which picks the body. Data flows one way from
 * TournamentStatisticsScreenState, and every user action leaves through a callback. The only state
 * held here is the list's scroll position and the pull gesture.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.compose

import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.BottomSheetSortSelectorUIModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.ButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelectorLazyColumn
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatTopPlayers
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatTopTeams
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersBottomSheetDialog
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsTeamsBottomSheetDialog
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.TournamentButtonsSwitcherUIModel
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import compose.AppTheme

/**
 * The listState default is remembered, so scroll position survives recomposition unless the caller
 * passes its own state.
 */
@Composable
fun TournamentStatisticsScreen(
    state: TournamentStatisticsScreenState,
    listState: LazyListState = rememberLazyListState(),
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (Any) -> Unit,
    onShowFullPlayerStatsClicked: (Any) -> Unit,
    onShowFullTeamStatsClicked: (Any) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onStatSelectorClick: (Any) -> Unit,
    onStatSearch: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit
) {
    // The refreshing flag is fixed at false, so the pull state never reports an ongoing refresh.
    // onRefresh fires when a drag is released past the threshold.
    val pullRefreshState = rememberPullRefreshState(false, onRefresh)
    // Background comes before padding, so the colour also fills the 8 dp side margins. pullRefresh
    // and the interop nested scroll connection let list scrolling drive the pull gesture inside a
    // View-based host.
    Box(
        modifier = Modifier
            .background(getColor(AppTheme.screenBackground))
            .padding(horizontal = 8.dp)
            .pullRefresh(pullRefreshState)
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // Content is the first child of the Box, so the sheets and the indicator added after it
        // draw above it.
        Content(
            onPersonClick = onPersonClick,
            onSeasonSelected = onSeasonSelected,
            onShowFullPlayerStatsClicked = onShowFullPlayerStatsClicked,
            onShowFullTeamStatsClicked = onShowFullTeamStatsClicked,
            onFilterSelected = onFilterSelected,
            onStatSearch = onStatSearch,
            onRetryClick = onRetryClick,
            listState = listState,
            renderItems = state.renderItems.items.filterIsInstance<FeedItem>(),
            state = state
        )
        // Both sheets are always composed; whether either one shows depends only on its own dialog
        // state, and both share the same dismiss callback.
        // The sheets report the chosen selector item by its title.
        val onSheetStatSelect = { items: List<Any>, title: String ->
            items.filterIsInstance<BottomSheetSortSelectorUIModel>()
                .flatMap { it.selector.items }.firstOrNull { it.title == title }?.let(onStatSelectorClick)
        }
        // If no selector item matches the reported title, the callback drops the click without
        // calling onStatSelectorClick. When titles repeat, the first match in list order wins.
        RankStatsPlayersBottomSheetDialog(
            state.rankStatsPlayersBottomSheetDialogState,
            onPersonClick,
            { onSheetStatSelect(state.rankStatsPlayersBottomSheetDialogState.bottomSheetDialogRenderItems, it) },
            onBottomDialogDismiss
        )
        // This works like the players sheet, but it searches only the teams sheet's own render
        // items.
        RankStatsTeamsBottomSheetDialog(
            state.rankStatsTeamsBottomSheetDialogState,
            onPersonClick,
            { onSheetStatSelect(state.rankStatsTeamsBottomSheetDialogState.bottomSheetDialogRenderItems, it) },
            onBottomDialogDismiss
        )
        // Added last and aligned to the top centre, the indicator draws above both sheets. Because
        // refreshing is false, it shows only while the user is dragging.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = getColor(AppTheme.indicatorColor)
        )
    }
}

/**
 * Chooses the screen body from state flags and turns each FeedItem into a row whose callbacks are
 * forwarded unchanged.
 */
@Composable
private fun Content(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (Any) -> Unit,
    onShowFullPlayerStatsClicked: (Any) -> Unit,
    onShowFullTeamStatsClicked: (Any) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onRetryClick: () -> Unit,
    onStatSearch: (String) -> Unit,
    listState: LazyListState = LazyListState(),
    renderItems: List<FeedItem> = listOf(),
    state: TournamentStatisticsScreenState
) {
    // The branches are checked in order, so loading wins over error and error wins over empty. For
    // example, loading = true with an error set still shows the loader.
    when {
        state.loading -> TagTournamentStatisticsLoader()
        // The retry callback is the only way out of the error view from this screen.
        state.error != null -> ErrorView(Modifier.fillMaxSize(), onRetryClick)
        // This check uses the unfiltered state list, not renderItems. A list with items but none
        // of type FeedItem gets past it and produces a LazyColumn with zero rows.
        state.renderItems.items.isEmpty() -> EmptyView(
            image = R.drawable.ic_empty_stats,
            text = string.empty_stats_text
        )
        else -> {
            // The 16 dp vertical content padding is inside the scrollable area, so it scrolls away
            // with the first and last rows.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {
                // Rows are keyed by FeedItem id, so ids must be unique within the list. Compose
                // throws when two rows share a key, and on Android keys must be saveable in a
                // Bundle.
                items(
                    count = renderItems.size,
                    key = { index ->
                        renderItems[index].id
                    }
                ) { index ->
                    // Each row view is chosen by the runtime type of its item; unknown types show nothing.
                    Box(Modifier) {
                        // The DropDown row ignores null selections. The search row passes
                        // item.title as the text and a flag that is true only when that title is
                        // non-empty.
                        when (val item = renderItems[index]) {
                            is TournamentButtonsSwitcherUIModel -> ButtonsSwitcher(Modifier.fillMaxWidth().padding(vertical = 8.dp), item.buttons.filterIsInstance<ButtonSwitcherUIModel>(), onFilterSelected)
                            is SeasonDropDownSelectorUIModel -> DropDownSelectorLazyColumn(Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp).height(40.dp), item.selector) { it?.let(onSeasonSelected) }
                            is SearchFieldUIModel -> SearchField(Modifier.padding(bottom = 16.dp).padding(horizontal = 8.dp), item.title, stringResource(string.search), item.title.isNotEmpty(), onStatSearch)
                            is TopPlayersRankStatsUIModel -> RankStatTopPlayers(Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp), item, onPersonClick, onShowFullPlayerStatsClicked)
                            is TopTeamsRankStatsUIModel -> RankStatTopTeams(Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp), item, onPersonClick, onShowFullTeamStatsClicked)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
