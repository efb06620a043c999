/*
 * Leading icon for a search field: a 24 dp magnifier glyph tinted from the given text field
 * colors.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CommonViewsSearchFieldClosure2x2(
    private val colors: TextFieldColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tint is read with enabled true and isError false, so it stays the enabled, non-error
        // leading color whatever state the field is in.
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "Search",
            modifier = Modifier.size(24.dp),
            tint = colors.leadingIconColor(true, false).value,
        )
    }
}
