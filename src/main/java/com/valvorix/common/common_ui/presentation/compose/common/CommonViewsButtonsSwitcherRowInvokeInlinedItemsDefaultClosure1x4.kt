/*
 * Draws one button of a lazy switcher row, chosen by its index in the item list. The item's
 * selected flag sets the background and text color pair, and it also decides whether a hairline
 * border in the theme's color is drawn. A click runs a select action that reports the item's
 * payload. The label renderer draws the title in the chosen text color. Items are read by index,
 * so this list must match the item count given to the lazy list.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import compose.AppTheme

class CommonViewsButtonsSwitcherRowInvokeInlinedItemsDefaultClosure1x4(
    private val items: List<ButtonSwitcherUIModel>,
    private val selectedBgColor: Color,
    private val selectedTextColor: Color,
    private val defaultBgColor: Color,
    private val defaultTextColor: Color,
    private val onButtonSelect: (Any) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val button = items[index]
        if (button.selected) {
            selectedBgColor to selectedTextColor
        } else {
            defaultBgColor to defaultTextColor
        }.also { (bg, content) ->
            val shape = RoundedCornerShape(8.dp)
            val colors = ButtonDefaults.buttonColors(backgroundColor = bg)
            // Only a selected button gets a border; null draws none.
            val border: BorderStroke? =
                if (button.selected) {
                    BorderStroke(Dp.Hairline, getColor(AppTheme.selectedBorderColor()))
                } else {
                    null
                }
            // Keyed on both callback and item, so the action is rebuilt only when one of them
            // changes and is reused on other recompositions.
            val onClick = remember(onButtonSelect, button) { ButtonsSwitcherRowSelectAction(onButtonSelect, button) }
            Button(
                onClick = onClick,
                shape = shape,
                border = border,
                colors = colors,
                content = { ButtonsSwitcherRowRenderLabel(button, content).invoke(this) },
            )
        }
    }
}
