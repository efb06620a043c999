/*
 * Turns a list of structured text elements into styled, optionally clickable text inside a
 * SpannableStringBuilder. buildParagraphText appends each element in order, adds a link span when
 * a URL is present, and then calls applyTextStyle. applyTextStyle styles the characters that were
 * just appended.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.valvorix.common.common_models.domain.structured_body.StructuredText
import com.valvorix.common.common_models.domain.structured_body.StructuredText.LinkModel
import com.valvorix.common.common_models.domain.structured_body.StructuredText.TextModel
import com.valvorix.common.common_models.domain.structured_body.TextStyleModel

/**
 * Precondition: the styled text must be the last textLength characters of the builder. For
 * example, if the builder holds "Hello " (length 6) and "world" is appended, the length becomes
 * 11, start is 11 - 5 = 6, and the spans cover [6, 11). A null textStyle adds nothing.
 */
fun SpannableStringBuilder.applyTextStyle(textStyle: TextStyleModel?, textLength: Int) {
    textStyle?.let {
        val start = this.length - textLength
        when {
            // Bold-and-italic is applied as two separate StyleSpans over the same range.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the style.
            it.bold && it.italic -> {
                this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                this.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    start,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            it.italic -> {
                this.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    start,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            it.bold -> {
                this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        // The colour is applied independently of bold and italic, over the same range.
        it.color?.let { colorString ->
            val color = parseHexColor(colorString)
            this.setForegroundColorSpan(color, start, this.length)
        }
    }
}

/**
 * Elements are processed strictly in list order, because each span's range is computed from the
 * builder's current end. StructuredText types other than TextModel and LinkModel are skipped.
 */
fun SpannableStringBuilder.buildParagraphText(
    elements: List<StructuredText>,
    linkListener: (String) -> Unit = {},
) {
    elements.forEach { element ->
        when (element) {
            is TextModel -> {
                this.append(element.text)
                this.applyTextStyle(element.textStyle, element.text.length)
            }

            is LinkModel -> {
                this.append(element.text)
                // A link with an empty url is appended as plain, unclickable text.
                if (element.url.isNotEmpty()) {
                    this.setLinkSpan(
                        this.length - element.text.length,
                        this.length,
                        linkListener,
                        element.url,
                    )
                }
                // The style is added after the link span, so the linked range carries both.
                this.applyTextStyle(element.textStyle, element.text.length)
            }

            else -> {}
        }
    }
}
