/*
 * Adds a background in the colour from AppTheme.tablePositionBackground() to the end of the given
 * modifier chain. The colour is resolved inside a @Composable invoke, so it can only be called
 * during composition.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme

internal object TableItemViewsTablePositionItemViewClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val backgroundModifier = modifier.background(
            color = AppTheme.tablePositionBackground().getColor()
        )
        return backgroundModifier
    }
}
