/*
 * A linear layout manager that adds a smooth scroll which brings an item to the start edge,
 * shifted by a pixel offset. Each call builds a one-off scroller, sets its target and starts it
 * through this manager.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

internal class SmoothLinearLayoutManager(private val context: Context) : LinearLayoutManager(context) {

    fun smoothScrollToPositionWithOffset(position: Int, offset: Int) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SmoothLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Gives the time per pixel: at 480 dpi this is 0.125 ms per pixel, and a larger
                // value scrolls more slowly.
                return 60f / displayMetrics.densityDpi
            }

            override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
                // With offset 0 the item lands flush with the start edge. Any other value moves
                // the final resting place by that many pixels.
                return super.calculateDyToMakeVisible(view, snapPreference) + offset
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
