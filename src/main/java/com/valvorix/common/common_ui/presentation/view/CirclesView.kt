package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.table.MatchCircle

/** A row of circle marks, laid out from its layout's children. */
class CirclesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Last results, one TableItemView circle each. */
    var items: List<MatchResultState> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            val size = (CIRCLE_SIZE_DP * resources.displayMetrics.density).toInt()
            val gap = (CIRCLE_GAP_DP * resources.displayMetrics.density).toInt()
            value.forEachIndexed { i, state ->
                addView(TableItemView(context, MatchCircle("", state), {}, CIRCLE_SIZE_DP), LayoutParams(size, size).apply { if (i > 0) marginStart = gap })
            }
        }

    private companion object {
        const val CIRCLE_SIZE_DP = 8
        const val CIRCLE_GAP_DP = 4
    }
}
