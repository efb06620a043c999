/*
 * Shows a scrolling log of network entries as coloured, bordered rows on a black background,
 * either inline or inside a full-screen dialog. NetworkLogScreen owns the full-screen flag and
 * passes it into Content, along with the caller's list scroll state, the screen state and the
 * clear callback. Content draws the list, a tab that flips that flag, and a clear button. Each row
 * is a LineItem with its own saved open/closed flag; when open it lists the request and response
 * details, and the response body goes to JsTreeView. The same LazyListState object is passed to
 * both Content call sites, so the inline and dialog lists share one scroll state.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogLineUiModel
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogScreenState
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableMain
import com.valvorix.common.common_ui.presentation.compose.extensions.customClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.optional

/**
 * Draws the log body. expandedState is the same object NetworkLogScreen branches on, so writing to
 * it here swaps the layout between inline and dialog.
 */
@Composable
private fun Content(
    scrollState: LazyListState,
    state: NetworkLogScreenState,
    expandedState: MutableState<Boolean>,
    onClearClick: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black)
    ) {
        // In full-screen mode the list gets 24dp of top padding, which equals the height of the
        // toggle tab drawn over it, so the first row starts below the tab instead of under it.
        LazyColumn(
            modifier = Modifier.optional(expandedState.value) { padding(top = 24.dp) },
            state = scrollState
        ) {
            // Keying rows by id ties each row's rememberSaveable state to its entry when entries
            // are added or removed. The ids must be unique within renderItems, because LazyColumn
            // rejects duplicate keys.
            items(state.renderItems, key = { it.id }) { item ->
                LineItem(item)
            }
        }

        // Tab attached to the top edge that toggles the full-screen mode
        val shape = RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
        Box(
            Modifier
                .align(Alignment.TopCenter)
                .size(width = 60.dp, height = 24.dp)
                .background(Color.Black, shape)
                .border(1.dp, Color.LightGray, shape)
                .clickableMain(shape = shape) { expandedState.value = !expandedState.value }
        ) {
            // The arrow is turned 180 degrees while inline and 0 degrees while full-screen, so its
            // direction shows which way a tap will switch.
            Image(
                painter = painterResource(R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(20.dp)
                    .rotate(if (!expandedState.value) 180f else 0f),
                colorFilter = ColorFilter.tint(Color.LightGray)
            )
        }

        // The clear button appears only when there is at least one row. Clearing itself is left to
        // the caller through onClearClick.
        if (state.renderItems.isNotEmpty()) {
            Image(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(24.dp)
                    .clickableMain(shape = CircleShape) {
                        // This code does not change the list; it only reports the tap.
                        onClearClick()
                    },
                colorFilter = ColorFilter.tint(Color.Gray)
            )
        }
    }
}

/**
 * Draws one log entry. A closed row shows its title cut to two lines, and an open row shows the
 * full request and response details in the entry's colour.
 */
@Composable
private fun LineItem(
    model: NetworkLogLineUiModel
) {

    // rememberSaveable keeps the row open or closed across configuration changes. Because rows are
    // keyed by id, this state follows the entry and not its position.
    val expandedDelegate = rememberSaveable { mutableStateOf(false) }
    var expanded by expandedDelegate
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 36.dp)
            .padding(4.dp)
            .border(2.5.dp, model.color, shape = RoundedCornerShape(8.dp))
            .padding(2.dp)
            .optional(!expanded) {
                // Only a closed row reacts to taps on its whole area. An open row closes only
                // through its close icon, so tapping or selecting text inside it does not fold it
                // away.
                customClickable { expanded = !expanded }
            }
            .padding(4.dp)

    ) {
        if (!expanded) {
            // A collapsed row shows only the title (time and body), cut to two lines.
            Text(
                text = model.title,
                color = model.color,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        } else {
            // A full-width Box lets the close icon sit at the top-right corner without pushing the
            // text below it sideways.
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .customClickable { expanded = !expanded }
                        .size(24.dp)
                        .align(Alignment.TopEnd),
                    colorFilter = ColorFilter.tint(Color.LightGray)
                )
            }

            // The heading depends only on the body: an entry with an empty requestBody is labelled
            // "Websocket message", whatever its url holds.
            if (model.requestBody.isNotEmpty()) {
                Text(
                    text = "Request",
                    color = model.color,
                    fontSize = 14.sp,
                )
            } else {
                Text(
                    text = "Websocket message",
                    color = model.color,
                    fontSize = 14.sp,
                )
            }

            Text(
                text = model.title,
                color = model.color,
                fontSize = 14.sp
            )

            // The url, direction and status lines are each drawn only when non-empty, so fields an
            // entry lacks leave no blank lines.
            if (model.url.isNotEmpty()) {
                Text(
                    text = model.url,
                    color = model.color,
                    fontSize = 14.sp
                )
            }

            if (model.direction.isNotEmpty()) {
                Text(
                    text = model.direction,
                    color = model.color,
                    fontSize = 14.sp
                )
            }

            if (model.status.isNotEmpty()) {
                Text(
                    text = model.status,
                    color = model.color,
                    fontSize = 14.sp
                )
            }

            // The full raw body is shown here as selectable text. The block at the requestBody
            // check further down shows it again, either cut short or formatted.
            if (model.requestBody.isNotEmpty()) {
                SelectionContainer {
                    Text(
                        text = model.requestBody,
                        color = model.color,
                        fontSize = 14.sp,
                    )
                }
            }

            // Each header gets its own selectable Text, and an empty header list draws nothing.
            model.requestHeaders.forEach { header ->
                SelectionContainer {
                    Text(
                        text = header,
                        color = model.color,
                        fontSize = 14.sp,
                    )
                }
            }

            if (model.requestBody.isNotEmpty()) {
                // This flag is saved per row. Nothing in this function sets it back to false, so
                // once a row shows the formatted body it stays that way.
                var requestFormatted by rememberSaveable { mutableStateOf(false) }

                8.dp.verticalSpace()

                // A horizontally scrolling Row gives the Text unbounded width, so formatted lines
                // are not wrapped and the user scrolls sideways to read long ones.
                if (requestFormatted) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState()),
                    ) {
                        SelectionContainer {
                            Text(
                                text = model.requestBodyFormatted,
                                color = model.color,
                                fontSize = 15.sp,
                            )
                        }
                    }
                } else {
                    // The raw body is cut to three lines, and tapping it switches this row to the
                    // formatted version.
                    Text(
                        text = model.requestBody,
                        color = model.color,
                        fontSize = 14.sp,
                        modifier = Modifier.customClickable {
                            requestFormatted = true
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            }

            // The whole response section, including its headers and body, is drawn only when
            // status is non-empty.
            if (model.status.isNotEmpty()) {
                Spacer(Modifier.height(20.dp))
                Text(
                    text = "Response",
                    color = model.color,
                    fontSize = 14.sp
                )

                model.responseHeaders.forEach { header ->
                    SelectionContainer {
                        Text(
                            text = header,
                            color = model.color,
                            fontSize = 14.sp,
                        )
                    }
                }

                // The response body is passed to JsTreeView with the row's colour, and an empty
                // body is skipped.
                if (model.responseBody.isNotEmpty()) {
                    JsTreeView(model.responseBody, model.color)
                }
            }
        }
    }
}

/**
 * Entry point for the log UI. It chooses whether Content is drawn in place or in a full-screen
 * dialog, based on a local flag that Content itself toggles.
 */
@Composable
fun NetworkLogScreen(
    scrollState: LazyListState,
    state: NetworkLogScreenState,
    onClearClick: () -> Unit,
) {
    // Plain remember, not rememberSaveable, so full-screen mode is lost and the screen returns
    // inline when the activity is recreated.
    val expandedState = remember { mutableStateOf(false) }

    if (expandedState.value) {
        // A dismiss request from the dialog, such as a back press, clears the flag and returns the
        // log to inline mode.
        Dialog(
            onDismissRequest = { expandedState.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                Content(scrollState, state, expandedState, onClearClick)
            }
        }
    } else {
        // In inline mode Content fills whatever space the caller gives this composable.
        Content(scrollState, state, expandedState, onClearClick)
    }

}
