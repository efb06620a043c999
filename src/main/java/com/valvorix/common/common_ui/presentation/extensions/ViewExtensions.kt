/*
 * View helpers for delayed work tied to window attachment, keyboard control, size callbacks,
 * resource-based backgrounds, and dp-based margins and paddings. The keyboard helpers first
 * request focus, then use the view's window insets controller from Android R onward and
 * InputMethodManager below it. setMargins and setPaddings share toPixelSizeOrDefault, so any side
 * left at Int.MIN_VALUE keeps its current pixel value while the others go through dpToPx.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo

fun View.postDelayedWhenAttached(delay: Long, run: () -> Unit) {
    val runnable = Runnable { run.invoke() }
    // Posting first and then removing on a detached view means the block never runs if the view is
    // not attached at call time.
    postDelayed(runnable, delay)
    if (!ViewCompat.isAttachedToWindow(this)) {
        removeCallbacks(runnable)
    } else {
        // Detaching before the delay ends cancels the block and drops this listener.
        addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}
                override fun onViewDetachedFromWindow(view: View) {
                    removeOnAttachStateChangeListener(this)
                    removeCallbacks(runnable)
                }
            }
        )
    }
}

fun View.hideKeyboard() {
    // If the view cannot take focus, nothing is hidden.
    if (!requestFocus()) return
    if (BuildInfo.isAtLeast(Build.VERSION_CODES.R)) {
        // The insets controller may be null, in which case the call is skipped.
        windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
    } else {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // HIDE_IMPLICIT_ONLY leaves a keyboard that the user opened explicitly in place.
        imm?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}

fun View.showKeyboard() {
    // Showing is abandoned when focus cannot be taken.
    if (!requestFocus()) return
    if (BuildInfo.isAtLeast(Build.VERSION_CODES.R)) {
        windowInsetsController?.show(WindowInsetsCompat.Type.ime())
    } else {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT marks the request as not user-initiated, so a later implicit hide may
        // close it.
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.whenMeasured(onMeasured: (size: Size) -> Unit) {
    // Only a 0x0 view waits for layout. A 0x120 view reports its size at once.
    if (width == 0 && height == 0) {
        addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the callback fire only once, on the first
                    // layout change.
                    view.removeOnLayoutChangeListener(this)
                    // Reads the view's own width and height after layout, not the listener's
                    // coordinates.
                    onMeasured.invoke(Size(width, height))
                }
            }
        )
    } else {
        onMeasured.invoke(Size(width, height))
    }
}

fun View.setBackgroundColorRes(@ColorRes colorId: Int) =
    setBackgroundColor(ResourcesCompat.getColor(resources, colorId, context.theme))

fun View.setBackgroundTintRes(@ColorRes colorId: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
}

/**
 * Disabled views are drawn at half opacity, enabled ones fully opaque.
 */
fun View.setEnabledWithAlpha(enabled: Boolean) {
    this.isEnabled = enabled
    this.alpha = if (enabled) 1f else 0.5f
}

fun View.setBackgroundVector(@DrawableRes id: Int) {
    // VectorDrawableCompat.create may return null, which leaves the view with no background.
    background = VectorDrawableCompat.create(resources, id, context.theme)
}

/**
 * Picks one of eight drawables by shape and selection state. isSelected defaults to true, so the
 * selected set is used unless the caller says otherwise.
 */
fun View.setBackgroundType(type: BackgroundMainType, isSelected: Boolean = true) {
    if (isSelected) {
        when (type) {
            BackgroundMainType.FLAT ->
                setBackgroundResource(R.drawable.bg_main_flat_selected)

            BackgroundMainType.TOP_ROUNDED ->
                setBackgroundResource(R.drawable.bg_main_top_rounded_selected)

            BackgroundMainType.BOTTOM_ROUNDED ->
                setBackgroundResource(R.drawable.bg_main_bottom_rounded_selected)

            BackgroundMainType.ROUNDED ->
                setBackgroundResource(R.drawable.bg_main_rounded_selected)
        }
    } else {
        when (type) {
            BackgroundMainType.FLAT ->
                setBackgroundResource(R.drawable.bg_main_flat_unselected)

            BackgroundMainType.TOP_ROUNDED ->
                setBackgroundResource(R.drawable.bg_main_top_rounded_unselected)

            BackgroundMainType.BOTTOM_ROUNDED ->
                setBackgroundResource(R.drawable.bg_main_bottom_rounded_unselected)

            BackgroundMainType.ROUNDED ->
                setBackgroundResource(R.drawable.bg_main_rounded_unselected)
        }
    }
}

fun View.setMargins(
    start: Int = Int.MIN_VALUE,
    top: Int = Int.MIN_VALUE,
    end: Int = Int.MIN_VALUE,
    bottom: Int = Int.MIN_VALUE
) {
    val params = layoutParams
    // Views whose layout params carry no margins are left unchanged.
    if (params is ViewGroup.MarginLayoutParams) {
        // Start/end and left/right are both written, so the margin holds whether the layout reads
        // the relative or the absolute fields. For example, setMargins(top = 8) converts 8 dp for
        // the top and keeps every other margin.
        params.marginStart = context.toPixelSizeOrDefault(start, params.marginStart)
        params.marginEnd = context.toPixelSizeOrDefault(end, params.marginEnd)
        params.leftMargin = context.toPixelSizeOrDefault(start, params.leftMargin)
        params.rightMargin = context.toPixelSizeOrDefault(end, params.rightMargin)
        params.topMargin = context.toPixelSizeOrDefault(top, params.topMargin)
        params.bottomMargin = context.toPixelSizeOrDefault(bottom, params.bottomMargin)
    }
}

fun View.setPaddings(
    start: Int = Int.MIN_VALUE,
    top: Int = Int.MIN_VALUE,
    end: Int = Int.MIN_VALUE,
    bottom: Int = Int.MIN_VALUE
) {
    // Each side falls back to its current padding when left at the default. For example,
    // setPaddings(bottom = 4) changes only the bottom padding.
    this.setPadding(
        context.toPixelSizeOrDefault(start, paddingStart),
        context.toPixelSizeOrDefault(top, paddingTop),
        context.toPixelSizeOrDefault(end, paddingEnd),
        context.toPixelSizeOrDefault(bottom, paddingBottom)
    )
}

// Int.MIN_VALUE means "keep the current value"
private fun Context.toPixelSizeOrDefault(size: Int, default: Int): Int =
    if (size != Int.MIN_VALUE) dpToPx(size) else default
