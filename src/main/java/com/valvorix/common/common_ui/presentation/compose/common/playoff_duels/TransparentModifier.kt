/*
 * Makes a composable fully invisible by drawing it at zero alpha, while it still takes its place
 * in layout.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal object TransparentModifier {
    @Composable
    fun Modifier.applyTransparentModifier(): Modifier {
        return this.alpha(0f)
    }
}
