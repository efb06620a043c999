/*
 * Helpers that add click, color, image and typeface spans to spannable text.
 * buildClickablePremiumText is the main entry: it can make the whole string clickable, then
 * optionally appends a clickable premium icon using setImageSpan. The setter functions return the
 * same builder, so calls can be chained. Every span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text
 * inserted right at a span's edge is not absorbed into it.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.span.CustomTypefaceSpan
import com.valvorix.common.common_ui.presentation.span.VerticalOffsetImageSpan

fun String.buildClickablePremiumText(
    showPremiumIcon: Boolean,
    context: Context,
    onPremiumCLick: () -> Unit,
    textClickListener: (() -> Unit)? = null,
): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    // The whole original text becomes one click target. This span does not call
    // super.updateDrawState, so the text keeps its own color instead of the link color.
    textClickListener?.let {
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    textClickListener.invoke()
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    // Don't underline text
                    textPaint.isUnderlineText = false
                }
            },
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    // Without the icon, nothing is appended, and the result may carry no spans at all.
    if (!showPremiumIcon) {
        return builder
    }
    // If the drawable can't be loaded, the early return happens before any spaces are appended.
    AppCompatResources.getDrawable(context, R.drawable.ic_premium)?.let { drawablePremiumIcon ->
        builder.append("  ")
        // Only the last of the two appended spaces carries the icon and the click, and the first
        // stays a visible gap. For example, "Pro" (length 3) grows to length 5, and the span
        // covers [4, 5).
        val clickablePartStart = builder.length - 1
        val clickablePartEnd = builder.length

        builder.setImageSpan(clickablePartStart, clickablePartEnd, drawablePremiumIcon, 8f)

        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPremiumCLick.invoke()
                }

                // Calling super first applies the link color, then the underline is switched off
                // again.
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    // Don't underline text
                    textPaint.isUnderlineText = false
                }
            },
            clickablePartStart,
            clickablePartEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } ?: return builder
    return builder
}

/**
 * The listener gets the link string captured at this call, not the text under the span.
 */
fun SpannableStringBuilder.setLinkSpan(start: Int, end: Int, linkListener: (String) -> Unit, link: String): SpannableStringBuilder {
    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                linkListener.invoke(link)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                /* Don't underline links */
                textPaint.isUnderlineText = false
            }
        },
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return this
}

fun SpannableStringBuilder.setForegroundColorSpan(color: Int, start: Int, end: Int): SpannableStringBuilder {
    this.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.setImageSpan(start: Int, end: Int, image: Drawable, verticalOffset: Float): SpannableStringBuilder {
    // The span gets the drawable bounded to its intrinsic size, so it is drawn at its natural
    // dimensions. This changes the drawable object that was passed in.
    image.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    this.setSpan(
        VerticalOffsetImageSpan(verticalOffset, image),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.setTypefaceSpan(typeface: Typeface, start: Int, end: Int): SpannableStringBuilder {
    this.setSpan(
        CustomTypefaceSpan(typeface),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    return this
}
