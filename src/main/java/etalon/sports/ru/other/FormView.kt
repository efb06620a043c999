/*
 * Draws a row of small rounded bars, one per integer set through setItems. The sign of each value
 * picks the bar's colour and vertical position: positive values use WIN_COLOR and sit at the top,
 * zero uses NEUTRAL_COLOR and sits 2dp lower, and negative values use LOSS_COLOR and sit 4dp
 * lower. Every bar is the same size, placed left to right with fixed spacing.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class FormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {

    private val paint = Paint()

    /**
     * dp values converted to pixels and truncated, so at density 2 the size is 8, the height 16,
     * the spacing 8 and the corner radius 4.
     */
    private val itemSize = (4 * context.resources.displayMetrics.density).toInt()
    private val topOffset = (8 * context.resources.displayMetrics.density).toInt()
    private val itemSpacing = (4 * context.resources.displayMetrics.density).toInt()
    private val cornerRadius = (2 * context.resources.displayMetrics.density).toInt()
    private val listOfItems = arrayListOf<Int>()
    private val NEUTRAL_COLOR = Color.parseColor("#FFD54F")
    private val WIN_COLOR = Color.parseColor("#81C784")
    private val LOSS_COLOR = Color.parseColor("#FF5252")

    private fun drawItems(canvas: Canvas) {
        val itemCount = listOfItems.size
        for (i in 0 until itemCount) {
            // Bars step by spacing plus size; at density 2 the bar at index 2 spans x 32 to 40.
            val left = i * (itemSpacing + itemSize)
            val item = listOfItems[i]
            val bounds = getItemBounds(item)
            val top = bounds.first
            val bottom = bounds.second
            val rect = RectF(
                left.toFloat(), top.toFloat(), (left + itemSize).toFloat(), bottom.toFloat()
            )
            paint.color = getItemColor(item)
            paint.style = Paint.Style.FILL
            paint.isAntiAlias = true
            canvas.drawRoundRect(
                rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint
            )
        }
    }

    private fun getItemColor(item: Int): Int {
        return if (item.isEmptyItem()) {
            NEUTRAL_COLOR
        } else {
            if (item.isPositiveItem()) {
                WIN_COLOR
            } else {
                LOSS_COLOR
            }
        }
    }

    private fun getItemBounds(item: Int): Pair<Int, Int> {
        // The top offset encodes the sign: 0 for positive, 2dp for zero and 4dp for negative
        // values.
        val top = if (item.isEmptyItem()) {
            (2 * context.resources.displayMetrics.density).toInt()
        } else {
            if (item.isPositiveItem()) {
                0
            } else {
                (4 * context.resources.displayMetrics.density).toInt()
            }
        }
        // Every bar is topOffset tall, so at density 2 a negative item spans y 8 to 24.
        val bottom = top + topOffset
        return Pair(top, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawItems(canvas)
    }

    fun setItems(items: List<Int>) {
        // The list is copied into the view's own storage, so later changes to the caller's list do
        // not show until setItems is called again.
        listOfItems.clear()
        listOfItems.addAll(items)
        invalidate()
    }

    private fun Int.isPositiveItem() = this > 0
    private fun Int.isEmptyItem() = this == 0

    companion object
}
