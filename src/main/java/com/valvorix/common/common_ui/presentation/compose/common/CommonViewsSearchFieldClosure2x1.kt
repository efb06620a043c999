/*
 * Placeholder content for a search field: the hint text in the app's hint style, colored with the
 * placeholder color that the given field colors report for the enabled state.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import compose.AppTypography

internal class CommonViewsSearchFieldClosure2x1(
    private val hint: String,
    private val colors: TextFieldColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = hint,
            color = colors.placeholderColor(true).value,
            style = AppTypography.hintTextStyle(),
        )
    }
}
