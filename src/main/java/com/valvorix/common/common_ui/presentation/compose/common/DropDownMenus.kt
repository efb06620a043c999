/*
 * Three composable dropdown menus that all follow one pattern: the caller owns a
 * MutableState<Boolean> flag, each menu shows itself while the flag is true, and it sets the flag
 * to false on dismissal or when an entry is picked. The first menu takes its entries from an
 * inflated Android menu resource and reports the chosen title string. The other two show any list
 * by each item's toString() and hand back the chosen object. The lazy variant also gives its list
 * a fixed height from the item count, capped at half the screen.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.forEach
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.extensions.inflateMenu
import compose.AppTheme
import compose.AppTypography

@Composable
fun ComplainsDropDownMenu(expanded: MutableState<Boolean>, onClick: (String) -> Unit) {
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.background(AppTheme.backgroundColor.getColor())
    ) {
        // The menu resource is inflated again each time this content composes, and core-ktx
        // forEach walks its MenuItems in order; a null title would appear as the text "null".
        LocalContext.current.inflateMenu(R.menu.optionsMenuC).forEach {
            DropdownMenuItem(
                onClick = {
                    onClick(it.title.toString())
                    expanded.value = false
                }
            ) {
                Text(
                    text = it.title.toString(),
                    color = AppTheme.textColor.getColor(),
                    style = AppTypography.body
                )
            }
        }
    }
}

/**
 * Every item is composed at once, so this suits short lists; the caller sets the width and an
 * empty list gives an empty menu.
 */
@Composable
fun DropDownColumn(
    items: List<Any>,
    expanded: MutableState<Boolean>,
    width: Dp,
    onItemSelected: (Any) -> Unit
) {
    Box(
        modifier = Modifier.padding(top = 8.dp)
    ) {
        // Material's DropdownMenu draws its surface with the theme's medium shape, so overriding
        // it here rounds the surface to match the 8dp border.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(8.dp))
        ) {
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .background(AppTheme.backgroundColor.getColor())
                    .width(width)
                    .border(
                        width = Dp.Hairline,
                        color = AppTheme.borderColor.getColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                items.forEach { item ->
                    DropdownMenuItem(
                        onClick = {
                            expanded.value = false
                            onItemSelected(item)
                        }
                    ) {
                        Text(text = item.toString())
                    }
                }
            }
        }
    }

}

@Composable
fun DropDownLazyColumn(
    items: List<Any>,
    expanded: MutableState<Boolean>,
    width: Dp,
    onItemSelected: (Any) -> Unit
) {
    // Each row is taken to be 40dp tall; nothing measures the real DropdownMenuItem height.
    val itemHeight = remember { mutableStateOf(40.dp) }
    val configuration = LocalConfiguration.current
    // Because remember has no key, half the screen height is computed on the first composition and
    // then kept.
    val screenMaxHeight =
        remember { mutableStateOf(configuration.screenHeightDp.dp / 2) }
    // The menu grows with its items but never beyond half the screen height
    val dropDownHeight =
        remember(items.size) { mutableStateOf(
            (screenMaxHeight.value.value)
                .coerceAtMost(itemHeight.value.value * items.size).dp
        )
        }
    Box(
        modifier = Modifier.padding(top = 2.dp)
    ) {
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(8.dp))
        ) {
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .background(AppTheme.backgroundColor.getColor())
                    .border(1.dp, AppTheme.borderColor.getColor(), RoundedCornerShape(8.dp))
            ) {
                // Example: on an 800dp screen the cap is 400dp, so 5 items give 200dp and 15 items
                // give 400dp and scroll. An empty list gives 0dp. The height is recomputed only
                // when items.size changes.
                LazyColumn(
                    modifier = Modifier
                        .width(width)
                        .height(dropDownHeight.value)
                ) {
                    // The LazyColumn items extension composes only the rows that are visible,
                    // unlike the forEach in DropDownColumn.
                    items(items) { item ->
                        DropdownMenuItem(
                            onClick = {
                                expanded.value = false
                                onItemSelected(item)
                            }
                        ) {
                            // Labels use the default Text style, not AppTheme colours or
                            // AppTypography.
                            Text(text = item.toString())
                        }
                    }
                }
            }
        }
    }
}
