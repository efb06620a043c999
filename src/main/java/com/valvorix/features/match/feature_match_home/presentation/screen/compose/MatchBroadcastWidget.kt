/*
 * Draws a broadcast card with a header, a horizontally scrolling row of broadcast messages and a
 * show-all button. MatchBroadcastWidget lays out the column and hands the message list to
 * MatchBroadcastScrollableComponent. That component measures its own width into a size state and
 * uses it to size a lone message. The show-all click goes straight to the caller's callback.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.RoundedButton
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBroadcastMessageView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalLazyScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSizeMutableState
import com.valvorix.common.common_ui.presentation.compose.extensions.saveSizeCalculatedToState
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMessageUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.BroadcastWidgetUiModel
import compose.AppTheme
import compose.AppTypography

/**
 * Shows the messages in a LazyRow that opens at the item index given by startScrollPosition.
 */
@Composable
private fun MatchBroadcastScrollableComponent(
    modifier: Modifier = Modifier,
    messages: List<MatchBroadcastMessageUIModel>,
    startScrollPosition: Int,
) {
    // The starting index is read only when the state is first remembered, so later changes to
    // startScrollPosition do not move the row.
    val state = rememberLazyListState(startScrollPosition)
    // Starts true and is handed to interceptParentHorizontalLazyScroll as its enabled-scroll
    // state, kept across recompositions.
    val canScrollParent = remember { mutableStateOf(true) }
    // saveSizeCalculatedToState fills this with the row's measured size, which sizes a single
    // message below.
    val parentSizeState = rememberSizeMutableState()

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .interceptParentHorizontalLazyScroll(
                state = state,
                enabledScrollState = canScrollParent,
            )
            .saveSizeCalculatedToState(parentSizeState),
        state = state,
    ) {
        // Keys are message ids, so ids must be unique within the list, because LazyRow rejects
        // duplicate keys.
        items(
            count = messages.size,
            key = {
                messages[it].id
            },
        ) { index ->
            // A single message takes the full measured width of the row
            val itemWidth = if (messages.size == 1) {
                Modifier.width(pxToDp(parentSizeState.value.width))
            } else {
                // With two or more messages, each card is 240 dp wide. For example, three messages
                // give 720 dp of cards plus the trailing spacer.
                Modifier.width(240.dp)
            }
            MatchBroadcastMessageView(
                modifier = itemWidth.height(144.dp),
                model = messages[index],
            )
        }
        // The trailing spacer is added only when there is more than one card, so a lone full-width
        // card has no gap after it.
        if (messages.size > 1) {
            item {
                horizontalSpace()
            }
        }
    }
}

/**
 * Always opens the message row at the first message.
 */
@Composable
internal fun MatchBroadcastWidget(
    modifier: Modifier = Modifier,
    model: BroadcastWidgetUiModel,
    onShowAllBroadcastClick: () -> Unit,
) {
    // Background is applied before padding, so the 8 dp start padding and the 8 dp top and bottom
    // padding sit inside the rounded background, and the end gets none.
    Column(
        modifier = modifier.fillMaxWidth().applyMainBackground(BackgroundMainType.ROUNDED).padding(start = 8.dp)
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.text_broadcast),
            modifier = Modifier,
            color = AppTheme.headerTextColor.getColor(),
            style = AppTypography.headerTextStyle,
        )
        verticalSpace(16.dp)
        MatchBroadcastScrollableComponent(
            messages = model.messages,
            startScrollPosition = 0,
        )
        verticalSpace(16.dp)
        RoundedButton(
            text = stringResource(id = R.string.text_show_all),
            onClick = onShowAllBroadcastClick,
        )
    }
}
