package com.valvorix.common.common_ui.presentation.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

// Starts a smooth scroll and jumps straight to the position shortly after;
// the pending jump is dropped once the view is detached
fun RecyclerView.fastSmoothScrollToPosition(position: Int) {
    // Starts the animated scroll; the delayed jump below finishes at the target even if this
    // animation is still running.
    smoothScrollToPosition(position)
    val runnable = Runnable { scrollToPosition(position) }
    postDelayed(runnable, 250)
    // When the view is not attached, the jump is cancelled at once and only the smooth scroll is
    // requested.
    if (ViewCompat.isAttachedToWindow(this)) {
        this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removes itself so the listener fires once and does not pile up across calls.
                this@fastSmoothScrollToPosition.removeOnAttachStateChangeListener(this)
                removeCallbacks(runnable)
            }
        })
    } else {
        removeCallbacks(runnable)
    }
}

// offset is used as the snap preference on both axes (-1 snaps to the start)
fun RecyclerView.smoothScrollToPositionWithOffset(
    position: Int,
    offset: Int = -1,
) {
    val context = this.context
    val smoothScroller = object : LinearSmoothScroller(context) {
        // Uses LinearSmoothScroller's snap constants: 1 snaps to the end and 0 to whichever edge
        // is nearer.
        override fun getVerticalSnapPreference(): Int = offset
        override fun getHorizontalSnapPreference(): Int = offset
    }
    smoothScroller.targetPosition = position
    // Nothing scrolls when no layout manager is set.
    this.layoutManager?.startSmoothScroll(smoothScroller)
}
