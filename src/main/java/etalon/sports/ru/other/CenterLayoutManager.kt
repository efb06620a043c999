/*
 * Linear layout manager whose smooth scroll brings the target item to the centre of the list
 * instead of just into view. smoothScrollToPosition starts a private scroller that computes the
 * offset between the item's centre and the visible box's centre. scrollToPositionWithBlock starts
 * that scroll and then hands a callback to k1.
 */
package etalon.sports.ru.other

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * A fresh scroller per call; the passed state is not used.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    fun scrollToPositionWithBlock(
        recyclerView: RecyclerView,
        position: Int,
        block: () -> Unit
    ) {
        // Negative positions start no scroll and the block is never run.
        if (position < 0) return
        smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
        k1 { block.invoke() }
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Distance from the view's centre to the box's centre; with box 0..1000 and view
            // 100..300 the result is 500 - 200 = 300. snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
