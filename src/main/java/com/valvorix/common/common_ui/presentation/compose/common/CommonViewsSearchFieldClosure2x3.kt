/*
 * Trailing content for a search field that shows a clear button only when showClear is true and
 * draws nothing otherwise. Tapping the button runs the clear action, which reports an empty query
 * and resets the shared text state. Its content is the close glyph, tinted from the same field
 * colors.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.material.IconButton
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

internal class CommonViewsSearchFieldClosure2x3(
    private val showClear: Boolean,
    private val onSearch: (String) -> Unit,
    private val textStateDelegate: MutableState<TextFieldValue>,
    private val colors: TextFieldColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showClear) {
            val onClick: () -> Unit = remember(onSearch) { SearchFieldClearAction(onSearch, textStateDelegate) }
            IconButton(
                onClick = onClick,
                content = { SearchFieldCloseIcon(colors).invoke() },
            )
        }
    }
}
