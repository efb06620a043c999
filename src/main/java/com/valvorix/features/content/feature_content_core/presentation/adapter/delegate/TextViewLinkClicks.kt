/*
 * Swaps the text view's movement method for one that catches a finger lift over a URL span and
 * reports that span's URL to a callback. Every other touch goes to the standard link handling.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Hands the URL of a tapped link in the text to [listener] instead of opening it. Set after the
 * text, since only the URL spans present then are rewrapped.
 */
internal fun TextView.setOnLinkClickListener(listener: (String) -> Unit) {
    movementMethod = object : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // Maps the touch point into layout coordinates by subtracting padding and adding
                // scroll. For example, a tap at x=50 with 16 of left padding and no scroll becomes
                // 34.
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                // Before the first layout pass there is no layout, so the standard handler takes
                // the touch.
                val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                // When spans overlap at that character, only the first URL span is used.
                val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (span != null) {
                    listener(span.url)
                    return true
                }
            }
            // Touches other than a lift, and lifts that miss every URL span, fall back to
            // LinkMovementMethod.
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
