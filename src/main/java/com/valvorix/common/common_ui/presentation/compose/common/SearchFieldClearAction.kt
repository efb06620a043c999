/*
 * Clears a search in two steps: it first reports an empty query to the caller, then replaces the
 * shared text state with an empty value whose cursor is at zero.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchFieldClearAction(
    private val onSearch: (String) -> Unit,
    private val textStateDelegate: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        onSearch("")
        textStateDelegate.value = TextFieldValue()
    }
}
