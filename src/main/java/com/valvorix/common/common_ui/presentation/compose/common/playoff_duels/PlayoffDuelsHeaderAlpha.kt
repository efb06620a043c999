/*
 * Adds a Modifier extension that makes the content it modifies draw partly transparent.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal object PlayoffDuelsHeaderAlpha {
    @Composable
    fun Modifier.withAlpha(): Modifier {
        return this.run {
            // Alpha 0.3f draws the content at 30% opacity.
            alpha(0.3f)
        }
    }
}
