/*
 * Reusable Compose pieces for screens: a horizontal row of switcher buttons, a fading text
 * snackbar, placeholders for empty, error and loading states, and a single-line search field. Each
 * composable takes its colors from AppTheme lookups or color resources and its text styles from
 * AppTypography, so callers pass only data and callbacks. Callers own the state for most of these,
 * but SearchField keeps its own text value and reports edits, icon taps and clears through one
 * onSearch callback. The snackbar is driven entirely by a State<String> that the caller sets and
 * clears.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.getRes
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel

import compose.AppTheme
import compose.AppTypography

/**
 * Lays out model as a lazily composed horizontal row, one item per ButtonSwitcherUIModel. The four
 * colors default to theme switcher colors and are passed unchanged to every item, so each item can
 * choose selected or default styling itself. onButtonSelect is handed through to the item content
 * as is.
 */
@Composable
fun ButtonsSwitcherRow(
    modifier: Modifier = Modifier,
    model: List<ButtonSwitcherUIModel>,
    onButtonSelect: (Any) -> Unit,
    selectedBgColor: Color = AppTheme.switcherSelectedBackground().getColor(),
    selectedTextColor: Color = AppTheme.switcherSelectedText().getColor(),
    defaultBgColor: Color = AppTheme.switcherDefaultBackground().getColor(),
    defaultTextColor: Color = AppTheme.switcherDefaultText().getColor()
) {
    // Adds 8dp of padding before the first and after the last item, 8dp between items, and no
    // vertical padding.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Uses the index-based items overload, with count equal to the list size. The key object
        // is built from a lambda that reads an item's title, plus the model. If that yields titles
        // as keys, they must be unique, because LazyRow rejects duplicate keys. For each index,
        // itemContent builds a helper from the list, the colors and the callback, then invokes it
        // with the item scope and that index.
        items(
            count = model.size,
            key = CommonViewsButtonsSwitcherRowInvokeInlinedItemsDefaultClosure1x2({ it.title }, model),
            contentType = CommonViewsButtonsSwitcherRowInvokeInlinedItemsDefaultClosure1x3(
                CommonViewsButtonsSwitcherRowInvokeInlinedItemsDefaultClosure1x1,
                model
            ),
            itemContent = { index -> CommonViewsButtonsSwitcherRowInvokeInlinedItemsDefaultClosure1x4(
                items = model,
                selectedBgColor = selectedBgColor,
                selectedTextColor = selectedTextColor,
                defaultBgColor = defaultBgColor,
                defaultTextColor = defaultTextColor,
                onButtonSelect = onButtonSelect
            ).invoke(this, index) }
        )
    }
}

/**
 * Shows state.value as a message. The caller controls visibility only through that string, so
 * setting it to an empty string hides the snackbar.
 */
@Composable
fun ComposeSnackbar(modifier: Modifier, state: State<String>) {
    // A non-empty string fades the snackbar in over 500 ms and an empty one fades it out over 500
    // ms. Because the text reads state.value, changing the message while the snackbar is visible
    // recomposes it in place without another fade.
    AnimatedVisibility(
        visible = state.value.isNotEmpty(),
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(durationMillis = 500)),
        exit = fadeOut(animationSpec = tween(durationMillis = 500)
        )
    ) {
        // animateContentSize animates the size change when a longer or shorter message replaces
        // the current one.
        Box(Modifier.animateContentSize().padding(horizontal = 8.dp, vertical = 16.dp)) {
            Box(
                modifier = modifier.background(AppTheme.snackbarBackground().getColor(), RoundedCornerShape(4.dp))
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                Text(
                    text = state.value,
                    modifier = Modifier.padding(8.dp),
                    color = AppTheme.snackbarText().getColor(),
                    style = AppTypography.snackbar()
                )
            }
        }
    }
}

/**
 * iconRes and stringRes are resource ids resolved with painterResource and stringResource during
 * composition. They must point to an existing drawable and string, or resolution fails at that
 * point.
 */
@Composable
fun EmptyData(modifier: Modifier = Modifier, iconRes: Int, stringRes: Int) {
    // Uses a fixed 54dp of vertical padding on a rounded 12dp background, with the icon and text
    // centered horizontally.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.empty_data_background), RoundedCornerShape(12.dp))
            .padding(vertical = 54.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(id = stringRes),
            modifier = Modifier.padding(top = 24.dp),
            color = colorResource(id = R.color.text_primary),
            textAlign = TextAlign.Center,
            style = AppTypography.body()
        )
    }

}

/**
 * Shows a fixed error title, a description from the strings module and a retry button.
 * retryListener defaults to a no-op, so leaving it out gives a button that does nothing.
 */
@Composable
fun ErrorData(modifier: Modifier = Modifier, retryListener: () -> Unit = {}) {
    Box(modifier = modifier.fillMaxSize().padding(8.dp), contentAlignment = Alignment.Center) {
        // heightIn caps the column at 500dp and verticalScroll lets taller content scroll instead
        // of being cut off. Text at a large font scale is one case where that happens.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 0.dp, max = 500.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(id = StringsR.string.error_title),
                color = colorResource(id = R.color.text_primary),
                textAlign = TextAlign.Center,
                style = AppTypography.title(),
            )
            Text(
                text = stringResource(id = StringsR.string.error_description),
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(id = R.color.text_secondary),
                textAlign = TextAlign.Center,
                style = AppTypography.subtitle(),
            )
            // The click wraps retryListener in a lambda, so the listener passed in the latest
            // composition is the one that runs.
            FloatingActionButton(
                onClick = { retryListener() },
                modifier = Modifier.padding(top = 30.dp),
                backgroundColor = colorResource(R.color.accent),
                contentColor = colorResource(R.color.on_accent),
            ) { Icon(Icons.Filled.Refresh, "") }
        }
    }
}

/**
 * Fills all the space it is given and centers a spinner in the accent color, so it is meant to
 * stand in for a whole content area.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = R.color.accent)
        )
    }
}

/**
 * onSearch is the only output: it fires for text edits, for a tap on the trailing search icon and
 * for a tap on the clear button. Because of that, a caller cannot tell a typed change from a
 * repeated search.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    showClear: Boolean,
    onSearch: (String) -> Unit,
) {
    // remember has no key, so the field is seeded from text only on its first composition. A later
    // change to the text parameter does not replace what the field shows.
    var textState by remember { mutableStateOf(TextFieldValue(text)) }

    // The same interaction source goes to both BasicTextField and the decoration box, so the
    // decoration sees focus and can switch between the focused and unfocused indicator colors.
    val interactionSource = remember { MutableInteractionSource() }

    val requester = remember { FocusRequester() }

    // BasicTextField does not read TextFieldColors on its own. This one colors object therefore
    // feeds the decoration box and is also read by hand below for the background, text style and
    // cursor brush.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = colorResource(id = AppTheme.searchText().getRes()),
        cursorColor = colorResource(id = AppTheme.searchAccent().getRes()),
        focusedIndicatorColor = colorResource(id = AppTheme.searchIndicator().getRes()),
        unfocusedIndicatorColor = colorResource(id = AppTheme.searchBackground().getRes()),
        backgroundColor = colorResource(id = AppTheme.searchBackground().getRes()),
        placeholderColor = colorResource(id = AppTheme.searchHint().getRes()),
        leadingIconColor = colorResource(id = AppTheme.searchAccent().getRes()),
        trailingIconColor = colorResource(id = AppTheme.searchAccent().getRes())
    )

    BasicTextField(
        value = textState,
        onValueChange = {
            // Selection-only changes don't trigger a new search
            if (it.text != textState.text) {
                // Runs before textState is assigned on the next line. During this call, the
                // callback gets the new text while the field still holds the old value. For
                // example, typing "c" after "ab" calls onSearch("abc") first and only then updates
                // the state.
                onSearch(it.text)
            }
            textState = it
        },
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .focusRequester(requester)
            .background(
                colors.backgroundColor(true).value,
                shape = RoundedCornerShape(8.dp)
            ),
        textStyle = AppTypography.body().copy(color = colors.textColor(true).value),
        singleLine = true,
        interactionSource = interactionSource,

        cursorBrush = Brush.verticalGradient(
            listOf(
                colors.cursorColor(false).value,
                colors.cursorColor(false).value
            )
        ),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = textState.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(
                        text = hint,
                        style = AppTypography.body(),
                        color = colors.placeholderColor(true).value,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                },
                leadingIcon = {
                    Box {
                        // The leading search icon is only decoration and has no click handling,
                        // unlike the trailing icon.
                        Icon(
                            painter = painterResource(id = R.drawable.search_icon),
                            contentDescription = "SearchIc",
                            tint = colors.leadingIconColor(enabled = true, isError = false).value
                        )
                    }
                },
                trailingIcon = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The search icon in the trailing slot is always shown; the clear button
                        // after the spacer appears only when showClear is true.
                        Icon(
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(35.dp))
                                .clickable {
                                    // Resends the current text unchanged, so the caller can repeat
                                    // a search without the text being edited.
                                    onSearch.invoke(textState.text)
                                },
                            painter = painterResource(id = R.drawable.search_icon),
                            contentDescription = "SearchIc",
                            tint = colors.trailingIconColor(enabled = true, isError = false).value
                        )
                        Spacer(Modifier.width(4.dp))
                        // The 35dp corner radius is more than half of the 32dp size, so the
                        // corners clamp and the clip and background come out as a full circle.
                        if (showClear) IconButton(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(shape = RoundedCornerShape(35.dp))
                                .background(colorResource(id = AppTheme.clearButtonBackground().getRes()), shape = RoundedCornerShape(35.dp))
                                .clickable {
                                    // Clearing puts in an empty TextFieldValue, which also moves
                                    // the cursor back to 0. onSearch then gets an empty string, so
                                    // the caller can reset its results.
                                    textState = TextFieldValue("")
                                    onSearch.invoke("")
                                }
                                .padding(4.dp),
                            onClick = {
                                textState = TextFieldValue("")
                                onSearch.invoke("")
                            }
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.clear_icon),
                                contentDescription = "",
                                tint = colors.trailingIconColor(enabled = true, isError = false).value
                            )
                        }
                    }
                },
                colors = colors,
                contentPadding = PaddingValues(0.dp)
            )
        }
    )
}
