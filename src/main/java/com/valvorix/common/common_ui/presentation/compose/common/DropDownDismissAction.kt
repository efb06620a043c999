/*
 * Collapses a dropdown, when invoked as a callback, by writing false to its shared expanded state.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.runtime.MutableState

internal class DropDownDismissAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
