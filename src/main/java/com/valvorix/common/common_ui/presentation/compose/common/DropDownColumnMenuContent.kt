/*
 * Draws a dropdown's items as an eagerly composed column: each item becomes one tappable
 * single-line label showing its toString. Tapping a label closes the menu through the shared
 * expanded state, then passes the item to onItemSelected. The class is itself the composable
 * content lambda, so an instance can be passed wherever ColumnScope content is expected.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme
import compose.AppTypography

/**
 * Items are typed Any, so labels come only from toString and the selection callback gets the same
 * untyped object back.
 */
internal class DropDownColumnMenuContent(
    private val items: List<Any>,
    private val expanded: MutableState<Boolean>,
    private val onItemSelected: (Any) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Unlike the lazy variant, this column composes every item at once and sets no height of
        // its own; rows are spaced ten dp apart.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            for (item in items) {
                // Modifier order matters here: clip comes before clickable, so later drawing is
                // cut to the rounded corners, and padding follows clickable, so the padded area is
                // part of the tap target. The menu closes before onItemSelected runs, so a handler
                // that sets expanded back to true leaves it open.
                Text(
                    text = item.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(
                            onClick = {
                                expanded.value = false
                                onItemSelected(item)
                            },
                        )
                        .padding(
                            horizontal = 16.dp,
                            vertical = 10.dp,
                        ),
                    color = getColor(AppTheme.textPrimary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.titleMedium(),
                )
            }
        }
    }
}
