/*
 * Draws one lazy dropdown row: it looks up the item by index, puts it in a fixed-height clickable
 * box and centers a single-line label of its toString inside. Clicks go through
 * DropDownLazyItemClick, which closes the menu and then reports the item.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme
import compose.AppTypography

internal class LazyItemContent(
    private val items: List<Any>,
    private val expanded: MutableState<Boolean>,
    private val onItemSelected: (Any) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // When invoked from LazyColumnContent, the index stays below items.size because that is
        // the declared item count.
        val item = items[index]
        // The 40.dp row minus 8.dp of vertical padding on each side leaves 24.dp for the text.
        // Because padding comes after clickable, that margin stays tappable.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(
                    onClick = DropDownLazyItemClick(
                        expanded = expanded,
                        onItemSelected = onItemSelected,
                        item = item,
                    ),
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
        ) {
            // Long labels are cut to one line with an ellipsis instead of overflowing the
            // fixed-height row.
            Text(
                text = AnnotatedString(item.toString()),
                modifier = Modifier.align(Alignment.Center),
                color = getColor(AppTheme.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.titleMedium(),
            )
        }
    }
}
