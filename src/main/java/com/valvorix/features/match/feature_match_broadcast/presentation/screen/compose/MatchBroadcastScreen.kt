/*
 * Draws the match broadcast screen from a MatchBroadcastScreenState, choosing among a shimmer
 * skeleton, a retry error item, an empty placeholder and a scrolling list, based on the load state
 * and on whether any render items exist. The entry composable only routes the state and callbacks
 * downward. ScreenData owns the list state, seeds it from the saved scroll position, and hands the
 * position back through onSaveScrollState when the screen stops. A single Animatable alpha is
 * passed both to the coroutine block launched on a switcher selection and to each row builder, so
 * both work on the same value.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.EmptyLoadingItem
import com.valvorix.common.common_ui.presentation.compose.common.ErrorLoadingReloadableItem
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.onSaveStateOnStop
import com.valvorix.common.common_ui.presentation.compose.extensions.shimmerEffect
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.BroadcastRenderItems
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState

import compose.AppColors

import kotlinx.coroutines.launch

@Composable
internal fun MatchBroadcastScreen(
    state: MatchBroadcastScreenState,
    onSaveScrollState: (ScrollState) -> Unit,
    onRetryClick: () -> Unit,
    onSortItemSelected: (Any?) -> Unit,
    onBroadcastSwitcherTypeSelected: (type: BroadcastSwitcherType) -> Unit,
) {
    // The nested scroll interop connection lets this Compose content take part in nested scrolling
    // with a View-based scrolling parent; ScreenData attaches its own connection as well.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // Exactly one of the skeleton, the error with its retry, or the content is drawn.
        when (state.loadingState) {
            LoadUIStateType.LOADING -> {
                ScreenLoading()
            }

            LoadUIStateType.ERROR -> {
                ErrorLoadingReloadableItem(onClick = onRetryClick)
            }

            LoadUIStateType.NONE -> {
                // A loaded state with no items shows the empty placeholder instead of the list, so
                // the ad banner is not shown in that case either.
                if (state.renderItems.items.isEmpty()) {
                    EmptyLoadingItem(
                        iconRes = R.drawable.ic_broadcast_empty,
                        textRes = StringsR.string.broadcast_empty
                    )
                } else {
                    ScreenData(
                        renderItems = state.renderItems,
                        adsHeaderBannerUIModel = state.adsHeaderBannerUIModel,
                        initialScrollState = state.initialScrollState,
                        onSaveScrollState = onSaveScrollState,
                        onSortItemSelected = onSortItemSelected,
                        onBroadcastSwitcherTypeSelected = onBroadcastSwitcherTypeSelected
                    )
                }
            }

        }
    }
}

@Composable
private fun ScreenData(
    modifier: Modifier = Modifier,
    initialScrollState: ScrollState,
    renderItems: BroadcastRenderItems,
    onSaveScrollState: (ScrollState) -> Unit,
    onSortItemSelected: (Any?) -> Unit,
    onBroadcastSwitcherTypeSelected: (type: BroadcastSwitcherType) -> Unit,
    adsHeaderBannerUIModel: AdsHeaderBannerUIModel?,
) {
    // The horizontal padding applies to the whole list, the banner row included.
    Box(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        // The initial index and offset are read only when this state is first created; later
        // changes to initialScrollState do not move an existing list.
        val state = rememberLazyListState(
            initialFirstVisibleItemIndex = initialScrollState.initialFirstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = initialScrollState.offset,
        )

        // Reports the current list position so it can be restored later
        val saveScrollState = remember(onSaveScrollState, state) {
            {
                // Example: if item 3 is at the top with 40 pixels scrolled out of view, this
                // reports index 3 and offset 40, which the next creation of the list state uses to
                // restore the position.
                onSaveScrollState(
                    ScrollState(
                        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
                        offset = state.firstVisibleItemScrollOffset
                    )
                )
            }
        }
        // The position is reported when the screen stops rather than on every scroll, so the
        // callback runs on lifecycle events instead of each frame.
        onSaveStateOnStop(saveScrollState)

        // Starts fully opaque and is remembered, so its current value survives recomposition.
        val alpha = remember { Animatable(1f) }
        val scope = rememberCoroutineScope()
        // Remembered without keys, so the same lambda instance is handed to every row across
        // recompositions. Each call launches a new coroutine in the composition's scope, and that
        // scope is cancelled when ScreenData leaves composition.
        val onBroadcastSwitcherTypeSelectLambda = remember<(type: BroadcastSwitcherType) -> Unit> {
            { type ->
                scope.launch(
                    block = MatchBroadcastScreenScreenDataOnBroadcastSwitcherTypeSelectClosure1x1x1x1(
                        alpha,
                        onBroadcastSwitcherTypeSelected,
                        type
                    )
                )
            }
        }

        // Uses the same list state that is seeded and saved above, so saving and restoring refer
        // to this list's positions.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            flingBehavior = limitedScrollSpeedFlingBehavior()
        ) {

            // When a banner is present it becomes list index 0, and saved indices count it. For
            // example, a saved index of 1 then means the first render item is at the top.
            if (adsHeaderBannerUIModel != null) {
                item(key = adsHeaderBannerUIModel.id) {
                    MatchBroadcastScreenScreenDataClosure1x2x1x1(adsHeaderBannerUIModel).invoke(this)
                }
            }

            // Keys and content types are derived per index from renderItems. Compose requires the
            // keys to be unique within this LazyColumn, including against the banner id.
            items(
                count = renderItems.items.size,
                key = MatchBroadcastScreenScreenDataClosure1x2x2(renderItems),
                contentType = MatchBroadcastScreenScreenDataClosure1x2x3(renderItems),
            ) { index ->
                MatchBroadcastScreenScreenDataClosure1x2x4(
                    renderItems,
                    alpha,
                    onSortItemSelected,
                    onBroadcastSwitcherTypeSelectLambda
                ).invoke(this, index)
            }

            // A trailing 16dp gap keeps the last row from sitting flush against the bottom edge.
            item {
                Spacer(modifier = Modifier.height(height = 16.dp))
            }
        }
    }
}

@Composable
private fun ScreenLoading(modifier: Modifier = Modifier) {
    // Modifier order matters here: the outer padding insets the rounded background, the inner
    // padding insets the placeholders inside it, and the shimmer is applied last over the content.
    // verticalScroll lets the skeleton run taller than the screen.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .backgroundMain(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .shimmerEffect()
    ) {
        verticalSpace(8.dp)
        // Twenty 70dp bars, each followed by an 8dp gap, after a leading 8dp gap, give 8 + 20 × 78
        // = 1568dp of content before padding.
        repeat(20) {
            Spacer(
                modifier = Modifier
                    .height(70.dp)
                    .fillMaxWidth()
                    .background(
                        color = AppColors.loadingPlaceholder.toColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            verticalSpace(8.dp)
        }
    }
}
