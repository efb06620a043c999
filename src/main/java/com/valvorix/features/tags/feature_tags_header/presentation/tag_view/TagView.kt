/*
 * Styles a text view as a compact chip entirely in code, so the look does not depend on XML
 * attributes. setIconRes can then swap the leading icon at any time.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.tag_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * One chip of a tag header: a single line of text with an optional icon before it.
 */
class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        val horizontal = dp(8)
        val vertical = dp(4)
        setPadding(horizontal, vertical, horizontal, vertical)
        compoundDrawablePadding = dp(4)
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }

    /** Shows the drawable before the text; 0 removes the icon. */
    fun setIconRes(@DrawableRes iconRes: Int) {
        // Relative placement puts the icon at the start, which is the right side in right-to-left
        // layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    /**
     * The conversion truncates toward zero: 4dp at density 2.625 is 10.5 px, which becomes 10.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
