/*
 * Registers one anchor for each DragAnchors entry in an anchored-draggable configuration, placing
 * each anchor at its fraction of dragEndPoint.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import com.valvorix.common.common_ui.presentation.ui_model.compose_model.DragAnchors

internal class MatchTeaserItemViewMatchShortTeaserItemViewClosure6x1x1(
    private val dragEndPoint: Int
) : (DraggableAnchorsConfig<DragAnchors>) -> Unit {
    override fun invoke(config: DraggableAnchorsConfig<DragAnchors>) {
        with(config) {
            // For example, with dragEndPoint 300, an entry whose fraction is 0.5 gets an anchor at
            // offset 150.
            DragAnchors.entries.forEach { anchor ->
                anchor at dragEndPoint * anchor.fraction
            }
        }
    }
}
