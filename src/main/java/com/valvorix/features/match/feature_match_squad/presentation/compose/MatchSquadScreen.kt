/*
 * Draws the match squad tab in Jetpack Compose. MatchSquadScreen chooses what to show from the
 * state's loading type, MatchSquadScreenData lays the render items out in a lazy list, and
 * MatchTeamsShortInfoWidgetView draws a card that compares the two teams. State comes down as
 * parameters and every user action goes back up through a lambda. The list scroll position enters
 * as initialScrollState and leaves through onSaveScrollState, so the caller can pass it back in
 * later.
 */
package com.valvorix.features.match.feature_match_squad.presentation.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.CommonEmptyView
import com.valvorix.common.common_ui.presentation.compose.common.CommonErrorView
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsBottomSheetDialog
import com.valvorix.common.common_ui.presentation.compose.extensions.onSaveStateOnStop
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsShortInfoWidget
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import compose.AppTheme
import compose.AppTypography

/**
 * Only chooses and routes: each callback is handed unchanged to the child that raises it, and the
 * bottom sheet's player taps go to onBottomSheetPlayerClick, kept apart from onPlayerClick.
 */
@Composable
fun MatchSquadScreen(
    state: MatchSquadScreenState,
    onPlayerClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onMatchSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    onMatchSquadLineUpTeamClick: (String) -> Unit,
    onMatchSquadLineUpGroupClick: (MatchSquadGroupType) -> Unit,
    onBottomSheetPlayerClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onSaveScrollState: (ScrollState2) -> Unit,
    onMatchSquadCoachClick: (String) -> Unit,
    onTopPlayersShowFullStats: (String) -> Unit,
    onTopPlayersClick: (String) -> Unit,
    onTopPlayersTeamSelect: (String) -> Unit,
    onPopularLineupPlayerClick: (String) -> Unit,
    onTeamSwitcherSelect: (String) -> Unit,
) {
    // The nested scroll interop connection lets the LazyColumn inside pass its scroll deltas to a
    // View-based scrolling parent that hosts this Compose content.
    Box(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
    ) {
        // Any load type other than the three handled here draws nothing inside the Box, but the
        // bottom sheet below is still composed.
        when (state.loadingState) {
            LoadUIStateType.NONE -> {
                // A finished load with no items shows the empty view instead of an empty list.
                if (state.renderItems.items.isNotEmpty()) MatchSquadScreenData(
                    renderItems = state.renderItems.items,
                    onPlayerClick = onPlayerClick,
                    onMatchSquadViewTypeClick = onMatchSquadViewTypeClick,
                    onMatchSquadLineUpTeamClick = onMatchSquadLineUpTeamClick,
                    onMatchSquadLineUpGroupClick = onMatchSquadLineUpGroupClick,
                    initialScrollState = state.initialScrollState,
                    onSaveScrollState = onSaveScrollState,
                    onMatchSquadCoachClick = onMatchSquadCoachClick,
                    onTopPlayersShowFullStats = onTopPlayersShowFullStats,
                    onTopPlayersClick = onTopPlayersClick,
                    onTopPlayersTeamSelect = onTopPlayersTeamSelect,
                    onPopularLineupPlayerClick = onPopularLineupPlayerClick,
                    onTeamSwitcherSelect = onTeamSwitcherSelect,
                    adsHeaderBannerUIModel = state.adsHeaderBannerUIModel,
                ) else CommonEmptyView(
                    text = StringsR.string.match_squad_empty,
                    image = R.drawable.ic_empty_img_round,
                )
            }
            LoadUIStateType.LOADING -> MatchStatisticsScreenLoading()
            LoadUIStateType.ERROR -> CommonErrorView(
                onTryAgainClick = onRetryClick
            )
            else -> {}
        }
    }
    // Sits outside the Box and the when, so it is composed for every loading state, on top of
    // whichever branch is shown.
    MatchPlayerStatsBottomSheetDialog(
        renderItems = state.bottomSheetRenderItems,
        onPlayerClick = onBottomSheetPlayerClick,
        onBottomDialogDismiss = onBottomDialogDismiss
    )
}

/**
 * The same modifier is applied to the outer Box and is also passed to every row closure. Callers
 * that pass padding or size therefore affect each row as well as the container.
 */
@Composable
fun MatchSquadScreenData(
    initialScrollState: ScrollState2,
    onSaveScrollState: (ScrollState2) -> Unit,
    modifier: Modifier = Modifier,
    renderItems: List<Any>,
    onPlayerClick: (String) -> Unit,
    onMatchSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    onMatchSquadLineUpTeamClick: (String) -> Unit,
    onMatchSquadLineUpGroupClick: (MatchSquadGroupType) -> Unit,
    onMatchSquadCoachClick: (String) -> Unit,
    onTopPlayersShowFullStats: (String) -> Unit,
    onTopPlayersClick: (String) -> Unit,
    onTopPlayersTeamSelect: (String) -> Unit,
    onPopularLineupPlayerClick: (String) -> Unit,
    onTeamSwitcherSelect: (String) -> Unit,
    adsHeaderBannerUIModel: AdsHeaderBannerUIModel?,
) {
    // The 8dp horizontal padding sits on the Box, so it insets the banner and every row alike.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColorToken.getColor())
            .padding(
                horizontal = 8.dp,
            )
    ) {
        // rememberLazyListState uses these initial values only when the state is first created; a
        // new initialScrollState passed on recomposition does not move a list that already exists.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = initialScrollState.initialFirstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = initialScrollState.offset
        )
        // Keyed on the callback and listState so that the same lambda is reused across
        // recompositions. The lambda reads listState when it runs, not when it is created, so it
        // reports the position at that moment. For example, if item 4 is shown scrolled 120px into
        // its top, it saves index 4 with offset 120.
        val onStopAction = remember(onSaveScrollState, listState) {
            {
                onSaveScrollState(
                    ScrollState2(
                        initialFirstVisibleItemIndex = listState.firstVisibleItemIndex,
                        offset = listState.firstVisibleItemScrollOffset
                    )
                )
            }
        }
        // The action is handed to onSaveStateOnStop; the scroll position is saved only when that
        // helper invokes it.
        onSaveStateOnStop(onStopAction)

        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState,
        ) {
            // When a banner exists it becomes list item 0, so firstVisibleItemIndex and the saved
            // index count it. A saved index of 1 then points at the first render item, and the
            // same value with no banner would point at the second.
            adsHeaderBannerUIModel?.let { banner ->
                item(key = banner.id) {
                    // The function returned for this banner is invoked with the current
                    // LazyItemScope, which draws the row.
                    MatchSquadScreenMatchSquadScreenDataClosure1x2x1x1(banner)(this)
                }
            }
            // The index given to key and to the row content is relative to renderItems and starts
            // at 0 even when the banner comes before it. The key is the function returned by
            // MatchSquadScreenMatchSquadScreenDataClosure1x2x2, which is called once for each
            // index.
            items(
                count = renderItems.size,
                key = MatchSquadScreenMatchSquadScreenDataClosure1x2x2(renderItems),
            ) { index ->
                MatchSquadScreenMatchSquadScreenDataClosure1x2x3(
                    renderItems,
                    modifier,
                    onMatchSquadViewTypeClick,
                    onMatchSquadLineUpGroupClick,
                    onMatchSquadLineUpTeamClick,
                    onPlayerClick,
                    onMatchSquadCoachClick,
                    onTopPlayersShowFullStats,
                    onTopPlayersClick,
                    onTopPlayersTeamSelect,
                    onPopularLineupPlayerClick,
                    onTeamSwitcherSelect,
                )(this, index)
            }
        }
    }
}

@Composable
fun MatchStatisticsScreenLoading(
    modifier: Modifier = Modifier,
) {
    // Loading state renders no content.
}

/**
 * The header row holds the two logos, and below it each entry in model.info gives one line of home
 * value, title and away value.
 */
@Composable
internal fun MatchTeamsShortInfoWidgetView(
    model: MatchTeamsShortInfoWidget,
) {
    // Children are centred horizontally, so the rows are centred under the logo header.
    Column(
        modifier = Modifier
            .mainBackground(backgroundMainType = BackgroundMainType.ROUNDED)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The request size is the 32dp box converted to pixels, so the logo is loaded at
            // display size. The placeholder is shown until the image arrives.
            AsyncImage(
                modifier = Modifier
                    .size(32.dp),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.homeTeamLogo)
                    .size(Size(32.dp.dpToPx(), 32.dp.dpToPx()))
                    .placeholder(R.drawable.ic_team_logo_placeholder)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            // This weighted spacer takes all the free width, which pushes the home logo to the
            // left edge and the away logo to the right.
            Spacer(modifier = Modifier.weight(1f))
            AsyncImage(
                modifier = Modifier
                    .size(32.dp),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.awayTeamLogo)
                    .size(Size(32.dp.dpToPx(), 32.dp.dpToPx()))
                    .placeholder(R.drawable.ic_team_logo_placeholder)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
        // If model.info is empty, the card ends after this spacer with only the logos shown.
        verticalSpace(8.dp)
        model.info.forEach { item ->
            Row(
                modifier = Modifier
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.homeTeamValue,
                    style = AppTypography.titleStyle(),
                    color = AppTheme.textColorToken.getColor()
                )
                // The title takes all width the two values leave over. Long titles are cut to one
                // line with an ellipsis, so the values on each side are never pushed off the row.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1F),
                    text = item.title,
                    style = AppTypography.bodyStyle(),
                    color = AppTheme.textColorToken.getColor(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = item.awayTeamValue,
                    style = AppTypography.titleStyle(),
                    color = AppTheme.textColorToken.getColor()
                )
            }
            // The divider is drawn below the row only when the item asks for one, so the caller
            // decides where separators appear.
            if (item.showSeparator) {
                Divider(
                    color = AppTheme.dividerColorToken.getColor(),
                    thickness = 1.dp,
                )
            }
        }
    }
}
