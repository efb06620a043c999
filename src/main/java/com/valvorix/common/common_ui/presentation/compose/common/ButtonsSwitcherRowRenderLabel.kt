/*
 * Draws a switcher button's label as row content: the item's title as text, in whichever text
 * color the caller picked for the button's selected or unselected state.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel

internal class ButtonsSwitcherRowRenderLabel(
    private val item: ButtonSwitcherUIModel,
    private val textColor: Color,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = item.title,
            color = textColor,
        )
    }
}
