/*
 * bind links a toolbar background's alpha to an AppBarLayout's offset and keeps only the listener
 * it added last.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.view_control

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Fades the toolbar background in as the app bar collapses: transparent while the header is fully
 * shown, opaque once it has scrolled away.
 */
class TagsMainViewControl {

    private var listener: AppBarLayout.OnOffsetChangedListener? = null

    fun bind(appBar: AppBarLayout, toolbarBackground: View) {
        // The old listener is removed from the app bar passed now, so it is detached only when
        // bind is called again with the same app bar.
        listener?.let { appBar.removeOnOffsetChangedListener(it) }
        val offsetListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val range = layout.totalScrollRange
            // The offset runs from 0 to minus the range, so with a range of 300 an offset of -150
            // gives alpha 0.5. A zero range yields 0 instead of dividing by zero.
            toolbarBackground.alpha = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        }
        listener = offsetListener
        toolbarBackground.alpha = 0f
        appBar.addOnOffsetChangedListener(offsetListener)
    }
}
