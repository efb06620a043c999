package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view inside a vertical list: while a drag can still scroll it sideways, the
 * parent is asked not to take the gesture; at either end the parent may take it again.
 */
class NestedHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var lastX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        updateParentIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        updateParentIntercept(ev)
        return super.onTouchEvent(ev)
    }

    private fun updateParentIntercept(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving right reveals content on the left, which needs room backward.
                val direction = if (ev.x > lastX) -1 else 1
                parent?.requestDisallowInterceptTouchEvent(canScrollHorizontally(direction))
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
    }
}
