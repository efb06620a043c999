/*
 * Image span that draws its drawable on the baseline but shifted by a fixed vertical offset; any
 * other alignment uses ImageSpan's own drawing.
 */
package com.valvorix.common.common_ui.presentation.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalOffsetImageSpan(
    private val verticalOffset: Float,
    image: Drawable,
) : ImageSpan(image, ALIGN_BASELINE) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        if (mVerticalAlignment != ALIGN_BASELINE) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            return
        }
        val b = drawable
        // Puts the drawable's bounds bottom on baseline y, then adds the offset, so positive
        // values move it down; for example, y=40, bottom=24 and offset=2 give 18.
        val transY = y.toFloat() - b.bounds.bottom + verticalOffset
        canvas.save()
        canvas.translate(x, transY)
        b.draw(canvas)
        canvas.restore()
    }
}
