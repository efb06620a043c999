/*
 * Shows a dropdown's items in a LazyColumn inside a fixed-size box, so only visible rows compose.
 * The height follows a caller-owned state, and row work goes to LazyColumnContent.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class DropDownLazyMenuContent(
    private val width: Dp,
    private val heightDelegate: MutableState<Dp>,
    private val items: List<Any>,
    private val expanded: MutableState<Boolean>,
    private val onItemSelected: (Any) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // widthIn comes first, so width is coerced into its range: a width of 100.dp becomes
        // 130.dp, while 200.dp stays 200.dp. Reading heightDelegate.value here makes the box
        // follow changes to that state.
        Box(
            modifier = Modifier
                .height(heightDelegate.value)
                .widthIn(min = 130.dp)
                .width(width),
        ) {
            LazyColumn(
                content = LazyColumnContent(
                    items = items,
                    expanded = expanded,
                    onItemSelected = onItemSelected,
                ),
            )
        }
    }
}
