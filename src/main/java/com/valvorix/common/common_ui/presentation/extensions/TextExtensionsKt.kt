/*
 * TextView helpers: one passes the view to LinkHandler, one sets the text color from a color
 * resource, and one builds the text from chunks, each painted in its own resource color and joined
 * in order.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat.getColor
import com.valvorix.common.common_ui.presentation.links.LinkHandler

fun TextView.attachLinkHandler() {
    LinkHandler.attach(this)
}

fun TextView.setColoredChunks(vararg chunks: TextSpan) {
    val spannable = SpannableStringBuilder()
    chunks.forEach { chunk ->
        if (chunk.text.isEmpty()) return@forEach
        val color = when (chunk) {
            is TextSpan.ColoredResTextChunk -> {
                getColor(context, chunk.colorId)
            }
        }
        val span = SpannableString(chunk.text).apply {
            setSpan(ForegroundColorSpan(color), 0, chunk.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable.append(span)
    }
    // Each call replaces the view's whole text, so earlier chunks are not kept.
    text = SpannableString.valueOf(spannable)
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    val color = getColor(context, colorRes)
    setTextColor(color)
}
