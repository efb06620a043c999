/*
 * Scrolling and app-bar helpers under the names the tag pages use.
 */
package com.valvorix.common.common_ui.presentation.extensions

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/*
 * The names the tag pages use for the helpers of this package.
 */

/** Scrolls so that the item at [index] sits [offset] px below the top (a linear layout), else into view. */
fun RecyclerView.scrollToPosition(index: Int, offset: Int = 0) {
    // The layout manager is copied to a local so the type check can smart-cast it.
    val manager = layoutManager
    // Only a LinearLayoutManager can place the item at an exact offset, and an offset of 0 puts it
    // at the top; other managers just bring it into view.
    if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(index, offset) else scrollToPosition(index)
}

/** Paints the status bar area of the app bar with the drawable [drawableId]. */
fun AppBarLayout.setStatusBarColor(@DrawableRes drawableId: Int) {
    // Whatever drawable the id resolves to becomes the app bar's status bar foreground.
    statusBarForeground = ContextCompat.getDrawable(context, drawableId)
}
