/*
 * Returns half of the given distance, so 200f becomes 100f.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

internal object MatchTeaserItemViewMatchShortTeaserItemViewDragStateClosure1x1 : (Float) -> Float {
    override fun invoke(distance: Float): Float {
        return distance * 0.5f
    }
}
