/*
 * Close glyph drawn inside the search field's clear button, 16 dp in size and tinted from the
 * field's text field colors.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SearchFieldCloseIcon(
    private val colors: TextFieldColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tint is read with enabled true and isError false, so it is always the enabled,
        // non-error trailing color whatever state the field is in.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier.size(16.dp),
            tint = colors.trailingIconColor(true, false).value,
        )
    }
}
