/*
 * Draws a selector made of a bordered, tappable header with a drop-down list beneath it, in two
 * variants: one hands the list to DropDownColumn and the other to DropDownLazyColumn. Each variant
 * remembers an expanded flag and the selector's measured width. After layout, onGloballyPositioned
 * converts the Column's pixel width to dp and stores it, so the list receives the header's width.
 * Tapping the header sets expanded to true, and the chevron icon follows that flag. The private
 * MutableState<Dp> extensions only read or write the stored width, with the set*ComponentWidth
 * wrappers forwarding to set*ColumnWidth.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableBorderless
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import compose.AppTheme
import compose.AppTypography

@Composable
fun DropDownSelectorColumn(
    modifier: Modifier = Modifier,
    model: SelectorUIModel,
    onItemSelected: (Any?) -> Unit
) {
    // The state object itself, not its value, goes to DropDownColumn, so the list can change it;
    // this header only ever sets it to true.
    val expanded = remember {
        mutableStateOf(false)
    }

    // Starts at 0.dp, so the first composition passes a zero width to the list until layout
    // reports a real size.
    val componentWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { layoutCoordinates ->
                val width = layoutCoordinates.size.width
                // Pixels to dp at the current density, e.g. 1080 px at density 2.625 gives about
                // 411.4 dp; only the Float is kept and is turned back into Dp by setColumnWidth.
                val widthDp = with(density) { width.toDp().value }
                // The state write recomposes readers of the width; writing an equal value again
                // does not, under mutableStateOf's default equality policy.
                componentWidth.setComponentWidth(widthDp)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickableBorderless comes before the inner padding, so taps on the padded area also open
        // the list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.backgroundToken.getColor())
                .border(
                    width = Dp.Hairline,
                    color = AppTheme.borderToken.getColor(),
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .clickableBorderless { expanded.value = true }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title the width left after the 20.dp icon, so a long title is
            // cut with an ellipsis on one line instead of pushing the chevron out.
            Text(
                text = model.title,
                modifier = Modifier.weight(1f),
                color = AppTheme.textToken.getColor(),
                style = AppTypography.textStyle(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Icon(
                painter = if (expanded.value) {
                    painterResource(id = R.drawable.ic_chevron_up)
                } else {
                    painterResource(id = R.drawable.ic_chevron_down)
                },
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = AppTheme.iconToken.getColor()
            )
        }
        // Reads the width state here, so this call recomposes when the measured width changes.
        DropDownColumn(
            items = model.items,
            expanded = expanded,
            width = componentWidth.getColumnWidth(),
            onItemSelected = onItemSelected
        )
    }
}

private fun MutableState<Dp>.getColumnWidth(): Dp = value

/**
 * Rebuilds a Dp from the Float produced by the density conversion.
 */
private fun MutableState<Dp>.setColumnWidth(width: Float) {
    value = width.dp
}

/**
 * Same flow as DropDownSelectorColumn, but the list is DropDownLazyColumn and the header border is
 * 1.dp with a 1.dp inset.
 */
@Composable
fun DropDownSelectorLazyColumn(
    modifier: Modifier = Modifier,
    model: SelectorUIModel,
    onItemSelected: (Any?) -> Unit
) {
    val expanded = remember {
        mutableStateOf(false)
    }

    val componentWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { layoutCoordinates ->
                val width = layoutCoordinates.size.width
                val widthDp = with(density) { width.toDp().value }
                componentWidth.setLazyComponentWidth(widthDp)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // padding(1.dp) after the border keeps the clipped, clickable content inside the 1.dp
        // border line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.backgroundToken.getColor())
                .border(
                    width = 1.dp,
                    color = AppTheme.borderToken.getColor(),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(1.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickableBorderless { expanded.value = true }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = model.title,
                modifier = Modifier.weight(1f),
                color = AppTheme.textToken.getColor(),
                style = AppTypography.textStyle(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Icon(
                painter = if (expanded.value) {
                    painterResource(id = R.drawable.ic_chevron_up)
                } else {
                    painterResource(id = R.drawable.ic_chevron_down)
                },
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = AppTheme.iconToken.getColor()
            )
        }
        // Gets the width through getLazyColumnWidth, which reads the same kind of state as the
        // non-lazy variant.
        DropDownLazyColumn(
            items = model.items,
            expanded = expanded,
            width = componentWidth.getLazyColumnWidth(),
            onItemSelected = onItemSelected
        )
    }
}

private fun MutableState<Dp>.getLazyColumnWidth(): Dp = value

private fun MutableState<Dp>.setLazyColumnWidth(width: Float) {
    value = width.dp
}

/**
 * Indirection only: forwards to setColumnWidth with the dp value as a Float.
 */
private fun MutableState<Dp>.setComponentWidth(width: Float) {
    setColumnWidth(width)
}

/**
 * Forwards to setLazyColumnWidth, the lazy variant's width setter.
 */
private fun MutableState<Dp>.setLazyComponentWidth(width: Float) {
    setLazyColumnWidth(width)
}
