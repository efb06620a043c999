/*
 * Click callback for one lazy dropdown row: closes the menu first, then reports the captured item
 * to the selection handler.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.runtime.MutableState

internal class DropDownLazyItemClick(
    private val expanded: MutableState<Boolean>,
    private val onItemSelected: (Any) -> Unit,
    private val item: Any,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onItemSelected(item)
    }
}
