/*
 * Turns dragState's current offset into a horizontal offset rounded to whole pixels, with no
 * vertical shift.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class MatchTeaserItemViewMatchShortTeaserItemViewClosure7x3x1x1(
    private val dragState: AnchoredDraggableState<*>
) : (Density) -> IntOffset {
    /**
     * The density argument is not used, and requireOffset throws if the state has no offset yet,
     * so this must not run before anchors are set.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(
        x = dragState.requireOffset().roundToInt(),
        y = 0
    )
}
