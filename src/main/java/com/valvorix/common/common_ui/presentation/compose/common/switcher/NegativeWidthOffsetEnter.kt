package com.valvorix.common.common_ui.presentation.compose.common.switcher

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Content enters from the left, shifted by its full width.
internal object NegativeWidthOffsetEnter : (IntSize) -> IntOffset {
    /**
     * The parameter holds the full size; only its width is used, negated, so a 200-px-wide item
     * starts at x = -200.
     */
    override fun invoke(width: IntSize): IntOffset {
        return IntOffset(-width.width, 0)
    }
}
