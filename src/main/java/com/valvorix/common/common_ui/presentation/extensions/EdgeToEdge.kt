/*
 * Lays a fragment's root view under the system bars and pads it so its content starts below the
 * status bar.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * Lets a fragment's root view draw behind the system bars: the view gets the given background
 * colour and keeps its content clear of the status bar by taking the bar's height as top padding.
 */
fun Fragment.setupEdgeToEdge(view: View, @ColorRes backgroundColor: Int) {
    view.setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColor))
    // The padding is read once, before any insets arrive, so each inset pass adds to the original
    // value: with 8 px padding and a 24 px bar the top is 32 px every time, never 56.
    val initialTop = view.paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.updatePadding(top = initialTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        // The insets are returned unconsumed, so the child views still receive them.
        insets
    }
}
