package com.valvorix.common.common_ui.presentation.compose.common.switcher

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Content leaves to the left, shifted by its full width.
internal object NegativeWidthOffsetExit : (IntSize) -> IntOffset {
    /**
     * Same offset as on entry, so leaving content slides out left by its width, e.g. -200 for 200
     * px.
     */
    override fun invoke(width: IntSize): IntOffset {
        return IntOffset(-width.width, 0)
    }
}
