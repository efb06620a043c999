/*
 * Wraps one scrollable child placed inside a ViewPager2 and, while touches are being intercepted,
 * decides whether the pager may take the gesture. On each event it walks up to the nearest
 * ViewPager2 and reads its orientation. It then asks its parent to allow or block interception,
 * based on the drag direction and on whether the first child can still scroll that way. The down
 * coordinates are kept in fields and reused by later move events. The view never intercepts for
 * itself and falls back to FrameLayout's default.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun parentViewPager(): ViewPager2? {
        // The loop stops at the first ViewPager2 or at null, because null also satisfies the
        // nullable type check; a missing pager therefore yields null.
        var view: View? = parent as? View?
        while (view !is ViewPager2?) {
            view = view?.parent as? View?
        }
        return view
    }

    private fun child(): View? = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped to turn a finger delta into a scroll direction: a drag of +12 gives
        // -1, which asks whether the content can scroll back toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values; any other
            // value throws.
            0 -> child()?.canScrollHorizontally(direction) == true
            1 -> child()?.canScrollVertically(direction) == true
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager()?.orientation ?: return

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Interception is blocked at once on down, so the pager cannot steal the gesture
            // before its direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Get the primary dimension of the scroll
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // Say the pager is horizontal and the drag is dx=40, dy=30: that gives scaledDx=20
                // and scaledDy=30, and the drag counts as cross-axis, so the pager is allowed to
                // intercept. A drag along the pager's axis goes to the child only if the child can
                // still scroll in that direction.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

}
