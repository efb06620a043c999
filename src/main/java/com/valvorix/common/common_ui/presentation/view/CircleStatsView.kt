package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valvorix.common.common_models.domain.table.TableLegendItem

/**
 * One legend entry under a table: a small colour mark or icon, then what it means.
 */
class CircleStatsView(
    context: Context,
    legend: TableLegendItem,
) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val markSize = (10 * resources.displayMetrics.density).toInt()
        val mark = ImageView(context).apply {
            layoutParams = LayoutParams(markSize, markSize).apply {
                marginEnd = markSize / 2
            }
            legend.legendIcon?.let { setImageResource(it) }
            legend.legendColor?.let { setBackgroundColor(it) }
        }
        val name = TextView(context).apply {
            setText(legend.legendName)
        }
        addView(mark)
        addView(name)
    }
}
