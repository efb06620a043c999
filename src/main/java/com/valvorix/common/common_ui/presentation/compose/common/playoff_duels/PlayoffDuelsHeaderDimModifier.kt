/*
 * Dims a composable by drawing it at 30% opacity; its size and position in layout stay unchanged.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal object PlayoffDuelsHeaderDimModifier {

    @Composable
    fun Modifier.applyDimModifier(): Modifier {
        return this.alpha(0.3f)
    }
}
