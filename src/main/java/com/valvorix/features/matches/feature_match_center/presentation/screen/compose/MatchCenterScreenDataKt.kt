/*
 * Renders the match center feed as a lazy column, with a snackbar overlaid along its bottom edge.
 * Every entry of renderItems.items becomes one keyed list item. That item's content comes from a
 * closure object, which is built with the screen's flags and click callbacks and then invoked with
 * the item scope and index. The list scrolls through the caller's LazyListState, and the snackbar
 * shows whatever the caller puts in bottomNotificationState.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import java.util.concurrent.atomic.AtomicReference
import com.valvorix.common.common_ui.presentation.compose.common.ComposeSnackbar
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.features.matches.feature_match_center.presentation.models.RenderItems

@Composable
internal fun MatchCenterScreenData(
    enableAnimateItemPlacement: Boolean = true,
    renderItems: RenderItems,
    scrollState: LazyListState,
    onTagClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    showSwipeItemAnimation: Boolean = false,
    onSwipeItemAnimationEnd: () -> Unit = {},
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onAddToCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit,
    bottomNotificationState: MutableState<String>,
    screenKey: String,
) {
    // The snackbar is declared after the list, so it draws on top of the list rather than pushing
    // it up.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            flingBehavior = limitedScrollSpeedFlingBehavior(),
        ) {
            // Shared by all items of this list pass
            val showSwipeIndex = AtomicReference<Boolean?>(false)
            // The key lambda casts each item to FeedItem, so any item of another type throws
            // ClassCastException. The ids must also be unique, because LazyColumn rejects
            // duplicate keys. Keying by id lets an item keep its state and animate when the list
            // reorders. Setting contentType to the runtime class means composition is reused only
            // between items of the same class.
            items(
                count = renderItems.items.size,
                key = {
                    (renderItems.items[it] as FeedItem).id
                },
                contentType = {
                    renderItems.items[it]::class
                },
            ) { index ->
                MatchCenterScreenDataMatchCenterScreenDataClosure2x1x1x3(
                    renderItems,
                    enableAnimateItemPlacement,
                    onMatchClick,
                    showSwipeItemAnimation,
                    showSwipeIndex,
                    onSwipeItemAnimationEnd,
                    onFavoriteClick,
                    onSubscribeClick,
                    onAddToCalendarClick,
                    onTagClick,
                    screenKey,
                ).invoke(this, index)
            }
        }
        ComposeSnackbar(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            state = bottomNotificationState,
        )
    }
}
