/*
 * Shows one text indicator with the pending-update count near the top of a FrameLayout and takes
 * it away on click or on hide. show removes any indicator it still holds from the given container,
 * builds a fresh text view through createIndicatorView, adds it horizontally centred and wires its
 * click to run the callback and then detach the view. The indicatorView field is the state that
 * show and hide share, and it holds at most one view at a time.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_utils.resource_manager.ResourceManager

internal class UpdateIndicatorImpl(
    private val resourceManager: ResourceManager
) : UpdateIndicatorView {
    /**
     * The indicator last built by show, or null after hide; a click detaches the view but leaves
     * this reference set.
     */
    private var indicatorView: View? = null

    override fun show(container: FrameLayout, count: Int, onUpdateClick: () -> Unit) {
        indicatorView?.let { view ->
            container.removeView(view)
        }
        indicatorView = createIndicatorView(container.context, count)
        val buttonParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // dpToPx turns 70 dp into pixels for the device density, so the gap below the
            // container top stays the same physical size on every screen.
            topMargin = container.context.dpToPx(70)
        }
        container.addView(indicatorView, buttonParams)

        // After a click the view has no parent, so a later hide finds nothing to remove and only
        // clears the field.
        indicatorView?.setOnClickListener { v ->
            onUpdateClick()
            container.removeView(v)
        }
    }

    override fun hide() {
        // Removes through the view's own parent, so hide needs no container and does nothing when
        // a click already detached it.
        indicatorView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        indicatorView = null
    }

    private fun createIndicatorView(context: Context, count: Int): View {
        return AppCompatTextView(context).apply {
            setBackgroundResource(R.drawable.bg_update_indicator)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_update_indicator,
                    context.theme
                ),
                null,
                null,
                null
            )
            setPaddings(start = 10, top = 5, end = 15, bottom = 5)
            gravity = Gravity.CENTER_VERTICAL
            setTextAppearance(R.style.update_indicator_text)
            setTextColorRes(R.color.update_indicator_text_color)
            // Counts of ten and more are shown as the capped value
            text =
                if (count >= 10) {
                    // A count of 25 is formatted as 10 with the max-count string, a count of 3
                    // goes through the plain count string, and negative counts also take the plain
                    // string.
                    resourceManager.getString(StringR.string.update_indicator_max_count, 10)
                } else {
                    resourceManager.getString(StringR.string.update_indicator_count, count)
                }
        }
    }
}
