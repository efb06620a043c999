/*
 * Click action for one switcher button that hands the item's payload, not the item itself, to the
 * selection callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel

internal class ButtonsSwitcherRowSelectAction(
    private val onButtonSelect: (Any) -> Unit,
    private val item: ButtonSwitcherUIModel,
) : () -> Unit {
    override fun invoke(): Unit = onButtonSelect(item.payload)
}
