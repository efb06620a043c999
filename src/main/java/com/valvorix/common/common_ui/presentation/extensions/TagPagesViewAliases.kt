package com.valvorix.common.common_ui.presentation.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/*
 * The names the tag pages use for the helpers of this package.
 */

fun ImageView.loadImageUrlDefault(url: String?) = loadImageUrl(url)

fun View.updatePaddings(
    start: Int = Int.MIN_VALUE,
    top: Int = Int.MIN_VALUE,
    end: Int = Int.MIN_VALUE,
    bottom: Int = Int.MIN_VALUE
) = setPaddings(start, top, end, bottom)

fun TextView.setSpannableText(vararg chunks: TextSpan) = setColoredChunks(*chunks)

fun TextView.setTextChunks(vararg chunks: TextSpan) = setColoredChunks(*chunks)

/** Scrolls so that the item at [index] sits [offset] px below the top (a linear layout), else into view. */
fun RecyclerView.scrollToPosition(index: Int, offset: Int = 0) {
    val manager = layoutManager
    if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(index, offset) else scrollToPosition(index)
}

/** Paints the status bar area of the app bar with the drawable [drawableId]. */
fun AppBarLayout.setStatusBarColor(@DrawableRes drawableId: Int) {
    statusBarForeground = ContextCompat.getDrawable(context, drawableId)
}
