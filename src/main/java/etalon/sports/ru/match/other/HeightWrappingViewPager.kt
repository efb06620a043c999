/*
 * A ViewPager that, when its height is not fixed exactly, measures every child with unbounded
 * height and uses the tallest as its own exact height. An exact height is passed through
 * unchanged.
 */
package etalon.sports.ru.match.other

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class HeightWrappingViewPager(context: Context, attrs: AttributeSet): ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // Without an exact height, wrap to the tallest child
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // The parent measure runs first so the pager's children exist before the loop measures
            // them.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var h = 0

            for (i in 0 until childCount) {
                val view = getChildAt(i)
                // Unspecified height lets each child report its natural height, e.g. children of
                // 120 and 300 px give the pager 300 px.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val vh = view.measuredHeight

                if (vh > h) {
                    h = vh
                }
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
