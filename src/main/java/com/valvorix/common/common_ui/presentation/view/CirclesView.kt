package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_resources.R

/** A row of circle marks, laid out from its layout's children. */
class CirclesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Last results, one circle each, coloured as in TableItemView. */
    var items: List<MatchResultState> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            val size = (CIRCLE_SIZE_DP * resources.displayMetrics.density).toInt()
            val gap = (CIRCLE_GAP_DP * resources.displayMetrics.density).toInt()
            value.forEachIndexed { i, state ->
                addView(Circle(context, state), LayoutParams(size, size).apply { if (i > 0) marginStart = gap })
            }
        }

    private class Circle(context: Context, result: MatchResultState?) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(
                context,
                when (result) {
                    MatchResultState.WIN -> R.color.theme_home_light
                    MatchResultState.LOSE -> R.color.theme_live_light
                    MatchResultState.DRAW -> R.color.theme_draw_light
                    null -> R.color.theme_placeholder_light
                }
            )
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
        }
    }

    private companion object {
        const val CIRCLE_SIZE_DP = 8
        const val CIRCLE_GAP_DP = 4
    }
}
