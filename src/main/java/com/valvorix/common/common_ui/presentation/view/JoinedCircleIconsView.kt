package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.valvorix.common.common_ui.presentation.extensions.loadImageCircleCrop

/**
 * Two round icons, the related one partly under the main one (a player and his team, a team and
 * its country). Without a related image only the main circle is shown.
 */
class JoinedCircleIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The two images and, for each circle, the drawable shown under it and while it loads. */
    data class JoinedCircleIconsParams(
        val imageMain: String,
        val imageRelated: String,
        val backgroundMain: Int = 0,
        val backgroundRelated: Int = 0,
    )

    private val size = (40 * resources.displayMetrics.density).toInt()
    private val relatedView = ImageView(context).apply {
        layoutParams = LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL).apply {
            marginStart = size * 4 / 5
        }
    }
    private val mainView = ImageView(context).apply {
        layoutParams = LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL)
    }

    init {
        // The related circle is added first, so the main circle is drawn over it.
        addView(relatedView)
        addView(mainView)
    }

    fun setImages(params: JoinedCircleIconsParams) {
        mainView.setBackgroundResource(params.backgroundMain)
        mainView.loadImageCircleCrop(params.imageMain, params.backgroundMain.takeIf { it != 0 })
        relatedView.visibility = if (params.imageRelated.isEmpty()) GONE else VISIBLE
        relatedView.setBackgroundResource(params.backgroundRelated)
        relatedView.loadImageCircleCrop(params.imageRelated, params.backgroundRelated.takeIf { it != 0 })
    }

    /** A click on either icon; null removes the listener. */
    fun setOnIconsClickListener(listener: (() -> Unit)?) {
        setOnClickListener(listener?.let { click -> OnClickListener { click() } })
    }
}
