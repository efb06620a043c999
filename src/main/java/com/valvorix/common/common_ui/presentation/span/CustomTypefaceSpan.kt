/*
 * Span that puts one fixed Typeface on the paint for both drawing and measuring, so measured
 * widths match the drawn glyphs.
 */
package com.valvorix.common.common_ui.presentation.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
