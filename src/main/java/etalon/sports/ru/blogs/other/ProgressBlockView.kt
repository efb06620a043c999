/*
 * Full-screen, semi-transparent overlay that shows a centered progress spinner on a rounded
 * background and swallows taps while it is visible.
 */
package etalon.sports.ru.blogs.other

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import resources.R

class ProgressBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sizes are given in dp and converted to pixels by display density; at density 2.0 the spinner
     * is 160 px square with 40 px padding.
     */
    private val iconSize = (80 * context.resources.displayMetrics.density).toInt()
    private val padding = (20 * context.resources.displayMetrics.density).toInt()
    private val elevation = (30 * context.resources.displayMetrics.density).toInt().toFloat()

    init {
        // The ARGB string sets alpha 0x99 over black, so the content beneath stays dimly visible.
        this.setBackgroundColor(Color.parseColor("#99000000"))
        val progressBar = ProgressBar(context).apply {
            layoutParams = FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER)
            background = ContextCompat.getDrawable(context, R.drawable.bg_depth_101_subhead_radius_10)
            setPadding(padding, padding, padding, padding)
            elevation = this@ProgressBlockView.elevation
        }
        addView(progressBar)
        // Registering a listener makes the overlay clickable, so it consumes touches instead of
        // passing them to the views below.
        setOnClickListener(this::onViewClicked) // do nothing
    }

    private fun onViewClicked(view: View) {
        // do nothing, блкирует нажатия под прогрессом
    }
}
