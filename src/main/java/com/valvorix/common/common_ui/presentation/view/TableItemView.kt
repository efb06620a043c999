package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.table.MatchCircle
import com.valvorix.common.common_resources.R

/**
 * One of a team's last results in a table row: a small circle coloured by the result (win, draw,
 * loss, or not played). A click reports the match.
 */
class TableItemView @JvmOverloads constructor(
    context: Context,
    private val match: MatchCircle,
    onClick: (MatchCircle) -> Unit,
    private val sizeDp: Int = 12,
) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(
            context,
            when (match.result) {
                MatchResultState.WIN -> R.color.theme_home_light
                MatchResultState.LOSE -> R.color.theme_live_light
                null -> R.color.theme_placeholder_light
                else -> R.color.theme_draw_light
            }
        )
    }

    init {
        setOnClickListener { onClick(match) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val px = (sizeDp * resources.displayMetrics.density).toInt()
        setMeasuredDimension(px, px)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
