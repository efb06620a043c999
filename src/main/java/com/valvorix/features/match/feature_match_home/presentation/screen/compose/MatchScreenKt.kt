/*
 * Draws the match home tab in Jetpack Compose from a MatchScreenState supplied by the caller, and
 * reports every user action through callbacks the caller passes in. MatchScreen picks one of three
 * bodies by load state: MatchScreenData for a loaded list, MatchScreenLoading for a static
 * skeleton, or the shared error view. MatchScreenData builds a lazy list with an optional ad
 * banner first and then one entry per render item. Each entry gets the callbacks, one shared
 * horizontal table scroll state and one shared set of result painters. The list position comes in
 * through initialScrollState and goes back out through onSaveScrollState when the lifecycle stops,
 * so the caller must keep the saved value and pass it back in for the position to survive a
 * rebuild.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.ComposeSnackbar
import com.valvorix.common.common_ui.presentation.compose.common.MatchScreenError
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsBottomSheetDialog
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundWithRoundedCornerShape
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.onSaveStateOnStop
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeUiState
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import compose.AppColors

/**
 * The match home tab: the widget list, a skeleton while the whole screen loads, or a full-screen
 * error with a retry. The snackbar and the player's stats sheet are drawn over any of them.
 */
@Composable
internal fun MatchScreen(
    state: MatchScreenState,
    bottomNotificationState: MutableState<String>,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onShowMoreStatisticsClick: () -> Unit,
    onMatchEventSelected: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onInfoWidgetTeamSelected: (String) -> Unit,
    onInformationWidgetItemClick: (Any?) -> Unit,
    onFullTableClick: () -> Unit,
    onRetryClick: () -> Unit,
    onSaveScrollState: (ScrollState2) -> Unit,
    onSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    onSquadGroupHeaderClick: (MatchSquadGroupType) -> Unit,
    onSquadTeamClick: (String) -> Unit,
    onShowAllBroadcastClick: () -> Unit,
    onSquadPlayerClick: (String) -> Unit,
    onSquadCoachClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (String, String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
    onPostBlogClick: (String) -> Unit,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onTeamMoreContentClick: (String) -> Unit,
) {
    // The interop connection passes this screen's nested scroll to an enclosing View-based
    // scrolling parent, so collapsing headers in a View host can react to the list.
    Box(
        modifier = Modifier
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
            .fillMaxSize(),
    ) {
        // Exactly one of the list, the skeleton or the full-screen error is shown, chosen by the
        // overall load state.
        when (state.loadingState) {
            // The loaded branch passes on the banner, the saved scroll position and the render
            // items, with every item callback unchanged. onRetryClick and onBottomDialogDismiss
            // are not passed here: retry belongs to the error branch and dismiss to the sheet.
            // Leaving this branch for LOADING or ERROR drops the list's remembered state, so on
            // return the list starts again from state.initialScrollState.
            LoadUIStateType.NONE -> MatchScreenData(
                adsHeaderBannerUIModel = state.adsHeaderBannerUIModel,
                initialScrollState = state.initialScrollState,
                renderItems = state.renderItems,
                onTeamClick = onTeamClick,
                onPlayerClick = onPlayerClick,
                onMatchClick = onMatchClick,
                onTagClick = onTagClick,
                onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                onMatchEventSelected = onMatchEventSelected,
                onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
                onInformationWidgetItemClick = onInformationWidgetItemClick,
                onFullTableClick = onFullTableClick,
                onSaveScrollState = onSaveScrollState,
                onSquadViewTypeClick = onSquadViewTypeClick,
                onSquadGroupHeaderClick = onSquadGroupHeaderClick,
                onSquadTeamClick = onSquadTeamClick,
                onShowAllBroadcastClick = onShowAllBroadcastClick,
                onSquadPlayerClick = onSquadPlayerClick,
                onSquadCoachClick = onSquadCoachClick,
                onPostClick = onPostClick,
                onPostCommentsClick = onPostCommentsClick,
                onPostEditClick = onPostEditClick,
                onPostDeleteClick = onPostDeleteClick,
                onPostReportClick = onPostReportClick,
                onPostAdminMenuClick = onPostAdminMenuClick,
                onPostBlogClick = onPostBlogClick,
                onNewsClick = onNewsClick,
                onNewsCommentsClick = onNewsCommentsClick,
                onTeamMoreContentClick = onTeamMoreContentClick,
            )

            // The skeleton reads nothing from the state and takes no callbacks, so it looks the
            // same for every match.
            LoadUIStateType.LOADING -> MatchScreenLoading()

            // Only the retry callback reaches the error view; any other action waits until the
            // state returns to NONE.
            LoadUIStateType.ERROR -> MatchScreenError(onRetryClick = onRetryClick)
        }
        // Declared after the content, so it draws on top of it, pinned to the bottom of the Box.
        ComposeSnackbar(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter),
            state = bottomNotificationState,
        )
    }

    // The sheet sits outside the Box and is driven only by the bottom sheet items, so it is
    // composed in every load state. Its player taps open the player's page.
    MatchPlayerStatsBottomSheetDialog(
        renderItems = state.bottomSheetRenderItems,
        onPlayerClick = onPlayerClick,
        onBottomDialogDismiss = onBottomDialogDismiss,
    )
}

/**
 * Static placeholder shapes shown while the screen loads: a short headline card, a two-row table
 * card with a bar beneath it, and a tall block. Only fixed sizes and the app's primary and
 * secondary colors are used, with no data.
 */
@Composable
private fun MatchScreenLoading(
    modifier: Modifier = Modifier,
) {
    // The skeleton keeps its own scroll state. Because the LOADING branch leaves composition when
    // loading ends, that state is dropped, and a later load starts at the top again. Blocks are
    // spaced 8 dp apart.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(
                state = rememberScrollState(),
                flingBehavior = limitedScrollSpeedFlingBehavior(),
            ),
        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
    ) {
        // Padding placed before the background falls outside the rounded shape. A 240 by 150 dp
        // box minus 8 dp on each side and 16 dp top and bottom leaves a 224 by 118 dp card, and
        // the inner 8 dp padding leaves 208 by 102 dp for the bars.
        Box(
            modifier = Modifier
                .width(width = 240.dp)
                .height(height = 150.dp)
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                )
                .backgroundWithRoundedCornerShape(BackgroundMainType.ROUNDED)
                .padding(all = 8.dp)
        ) {
            // The three bars and two gaps stack to 20 + 8 + 30 + 8 + 20 = 86 dp, which stays
            // within the 102 dp of room inside the card.
            Column {
                // Top bar, 100 dp wide in the primary color.
                Spacer(
                    modifier = Modifier
                        .height(height = 20.dp)
                        .width(width = 100.dp)
                        .background(color = AppColors.primary.toColor())
                )
                // 8 dp gap between the first and second bars.
                Spacer(modifier = Modifier.height(8.dp))
                // Middle bar, taller at 30 dp but the same 100 dp width.
                Spacer(
                    modifier = Modifier
                        .height(30.dp)
                        .width(100.dp)
                        .background(color = AppColors.primary.toColor())
                )
                // 8 dp gap before the last bar.
                Spacer(modifier = Modifier.height(8.dp))
                // Bottom bar, wider at 150 dp, so the three bars have uneven edges.
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .width(150.dp)
                        .background(color = AppColors.primary.toColor())
                )
            }
        }
        // Table-like card at full width, with an 8 dp margin outside the rounded background and 8
        // dp by 16 dp padding inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .backgroundWithRoundedCornerShape(BackgroundMainType.ROUNDED)
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            // Two placeholder rows. The 1 dp vertical padding is applied before each row's
            // background, so neighbouring rows show a 2 dp gap between them.
            repeat(2) {
                // The row background uses the secondary color with 8 dp rounded corners and fills
                // the card's content width.
                Row(
                    modifier = Modifier
                        .padding(vertical = 1.dp)
                        .fillMaxWidth()
                        .background(
                            color = AppColors.secondary.toColor(),
                            shape = RoundedCornerShape(size = 8.dp)
                        )
                ) {
                    // This spacer has no background; it only takes up 200 dp so the divider lands
                    // after it, and the row's secondary color shows through.
                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                            .width(200.dp)
                    )
                    // A 2 dp primary-colored divider placed 200 dp from the row's start, at the
                    // full 40 dp row height.
                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                            .width(2.dp)
                            .background(color = AppColors.primary.toColor())
                    )
                }
            }
            // 20 dp gap between the rows and the bar below them.
            Spacer(
                modifier = Modifier
                    .height(height = 20.dp)
            )
            // Padding comes before the background, so the 40 dp secondary bar is inset 50 dp from
            // each side of the card's content width.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .height(height = 40.dp)
                    .fillMaxWidth()
                    .background(color = AppColors.secondary.toColor())
            )
        }
        // A 200 dp tall block. With 16 dp outside at top and bottom, the rounded card is 168 dp
        // tall. After the inner 8 dp padding, 152 dp remain, so the centered 150 dp placeholder
        // has 1 dp above and below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 200.dp)
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                )
                .backgroundWithRoundedCornerShape(BackgroundMainType.ROUNDED)
                .padding(all = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 40 dp horizontal padding comes before the rounded background, so the colored
            // area is 80 dp narrower than the card's content width.
            Spacer(
                modifier = Modifier
                    .height(height = 150.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .background(
                        color = AppColors.secondary.toColor(),
                        shape = RoundedCornerShape(size = 16.dp)
                    )
            )
        }
    }
}

/**
 * The loaded list builds the painters and the table scroll state once for the whole list, restores
 * the list position, registers the save-on-stop hook, then emits the banner and the widget items.
 * The same modifier parameter is applied to the outer Box and is also handed to each render item.
 */
@Composable
private fun MatchScreenData(
    adsHeaderBannerUIModel: AdsHeaderBannerUIModel?,
    initialScrollState: ScrollState2,
    modifier: Modifier = Modifier,
    renderItems: MatchHomeUiState,
    onTeamClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onShowMoreStatisticsClick: () -> Unit,
    onMatchEventSelected: (String) -> Unit,
    onInfoWidgetTeamSelected: (String) -> Unit,
    onInformationWidgetItemClick: (Any?) -> Unit,
    onFullTableClick: () -> Unit,
    onSaveScrollState: (ScrollState2) -> Unit,
    onSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    onSquadGroupHeaderClick: (MatchSquadGroupType) -> Unit,
    onSquadTeamClick: (String) -> Unit,
    onShowAllBroadcastClick: () -> Unit,
    onSquadPlayerClick: (String) -> Unit,
    onSquadCoachClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (String, String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
    onPostBlogClick: (String) -> Unit,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onTeamMoreContentClick: (String) -> Unit,
) {
    // One painter per result type and per table position change, shared by every table row.
    // Keys come from two different enum types in one map.
    val resultsPainters = ResultsPainters(
        mapOf(
            MatchResultIndicatorUIModel.Type.WIN to painterResource(R.drawable.ic_result_win),
            MatchResultIndicatorUIModel.Type.LOSE to painterResource(R.drawable.ic_result_lose),
            MatchResultIndicatorUIModel.Type.DRAW to painterResource(R.drawable.ic_result_draw),
            TablePositionDiffIndicatorType.DOWN to painterResource(R.drawable.ic_position_down),
            TablePositionDiffIndicatorType.UP to painterResource(R.drawable.ic_position_up),
            TablePositionDiffIndicatorType.STAYED to painterResource(R.drawable.ic_position_stayed),
        ),
    )

    // The 8 dp horizontal padding here insets every list entry, the banner included. Item
    // composables add their own spacing inside that inset.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp),
    ) {
        // A single horizontal scroll state is shared by the table header and rows, so they
        // scroll together and keep their offset while the items recompose.
        val tableSyncScrollState = rememberScrollState()
        // The saved index and offset are read only when this state is first remembered.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = initialScrollState.initialFirstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = initialScrollState.offset,
        )
        // The position is saved on lifecycle stop so the list can be restored when the screen is
        // rebuilt. The index counts the optional banner as item 0.
        val onStop = remember(onSaveScrollState, listState) {
            {
                // The lambda reads listState only when it runs, so it saves the position at the
                // moment of stopping, not at composition. For example, a banner plus three
                // widgets, scrolled to the second widget, saves index 2.
                onSaveScrollState(
                    ScrollState2(
                        initialFirstVisibleItemIndex = listState.firstVisibleItemIndex,
                        offset = listState.firstVisibleItemScrollOffset,
                    ),
                )
            }
        }
        // Called on every composition with the remembered lambda. A new onSaveScrollState instance
        // or a new listState rebuilds the lambda through the remember keys.
        onSaveStateOnStop(onStop)

        // Keys must stay unique across the whole list, the banner's id included.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            flingBehavior = limitedScrollSpeedFlingBehavior(),
        ) {
            // The banner appears only when a model is present, and it always comes first.
            adsHeaderBannerUIModel?.let { banner ->
                item(key = banner.id) {
                    // The banner builder returns a function over the lazy item scope, which is
                    // invoked at once with this item's scope.
                    MatchScreenDataHeaderBannerItem(banner).invoke(this)
                }
            }
            // The count equals the number of render items, so an empty list leaves only the
            // banner, if there is one. The key and content type builders receive the whole state.
            // The index passed to the item is 0-based within the widgets and does not count the
            // banner. The item builder returns a function that is invoked with the item scope and
            // that index.
            items(
                count = renderItems.items.size,
                key = MatchScreenDataItemKey(renderItems),
                contentType = MatchScreenDataItemContentType(renderItems),
            ) { index ->
                MatchScreenDataRenderItem(
                    renderItems = renderItems,
                    modifier = modifier,
                    onTeamClick = onTeamClick,
                    onPlayerClick = onPlayerClick,
                    onMatchEventSelected = onMatchEventSelected,
                    onMatchClick = onMatchClick,
                    onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                    onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
                    onTagClick = onTagClick,
                    onInformationWidgetItemClick = onInformationWidgetItemClick,
                    tableSyncScrollState = tableSyncScrollState,
                    resultsPainters = resultsPainters,
                    onFullTableClick = onFullTableClick,
                    onShowAllBroadcastClick = onShowAllBroadcastClick,
                    onSquadViewTypeClick = onSquadViewTypeClick,
                    onSquadGroupHeaderClick = onSquadGroupHeaderClick,
                    onSquadTeamClick = onSquadTeamClick,
                    onSquadPlayerClick = onSquadPlayerClick,
                    onSquadCoachClick = onSquadCoachClick,
                    onTeamMoreContentClick = onTeamMoreContentClick,
                    onNewsClick = onNewsClick,
                    onNewsCommentsClick = onNewsCommentsClick,
                    onPostClick = onPostClick,
                    onPostCommentsClick = onPostCommentsClick,
                    onPostEditClick = onPostEditClick,
                    onPostDeleteClick = onPostDeleteClick,
                    onPostReportClick = onPostReportClick,
                    onPostAdminMenuClick = onPostAdminMenuClick,
                    onPostBlogClick = onPostBlogClick,
                ).invoke(this, index)
            }
        }
    }
}
