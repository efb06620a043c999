/*
 * A linear layout manager whose smooth scroll uses a custom scroller that moves more slowly than
 * the library default. It skips the request when the position is -1.
 */
package etalon.sports.ru.match.world.calendar

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollableLayoutManager protected constructor() :
    LinearLayoutManager(null) {
    private var context: Context? = null

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int,
    ) {
        // A position of -1 stands for no target, so no scroller is created for it.
        if (position == -1) return

        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {
                // This controls the direction in which smoothScroll looks
                // for your view
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    // The direction comes from this layout manager, so its orientation and layout
                    // direction are respected.
                    return this@ScrollableLayoutManager.computeScrollVectorForPosition(targetPosition)
                }

                // This controls the speed of the scroll
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Time per pixel is 50 divided by the screen density, e.g. 0.125 ms per pixel
                    // at 400 dpi, which is twice the library default of 25.
                    return 50f / displayMetrics.densityDpi
                }
            }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object
}
