package com.valvorix.common.common_ui.presentation.dropdown

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.core.Cancellable
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

/**
 * A customizable dropdown component that can be anchored to a view
 */
class DefaultStringDropdown {

    /**
     * minWidthDp is ignored when wrapContentWidth is set. verticalOffsetDp is added below the
     * anchor, or added to the upward shift when showTopOfView is set.
     */
    data class Config(
        val minWidthDp: Int = 0,
        val wrapContentWidth: Boolean = false,
        val items: List<String>,
        val showTopOfView: Boolean = false,
        val dimBehind: Boolean = false,
        val verticalOffsetDp: Int = 0,
        val showDividers: Boolean = false,
    )

    /**
     * Shows a dropdown menu below the specified view with a simple configuration
     *
     * @param anchorView The anchor view to position the dropdown below
     * @param minWidthDp Minimum width in dp
     * @param items List of string items to display
     * @param onPositionClick Callback invoked when an item is clicked with its position
     * @return A Cancellable to dismiss the dropdown
     */
    fun show(
        anchorView: View,
        minWidthDp: Int = 0,
        items: List<String>,
        onPositionClick: (Int) -> Unit
    ): Cancellable {
        /**
         * The other options keep their defaults: shown below the anchor, no dim, no dividers, zero
         * offset.
         */
        val config = Config(
            minWidthDp = minWidthDp,
            items = items,
        )
        return showPopWindow(
            view = anchorView,
            config = config,
            onPositionClick = onPositionClick,
            onDismiss = { }
        )
    }

    /**
     * Shows a dropdown menu with a more detailed configuration
     *
     * @param anchorView The anchor view of the dropdown
     * @param config Configuration options for the dropdown
     * @param onPositionClick Callback invoked when an item is clicked with its position
     * @param onDismiss Callback invoked when the dropdown is dismissed
     * @return A Cancellable to dismiss the dropdown
     */
    fun showWithConfig(
        anchorView: View,
        config: Config,
        onPositionClick: (Int) -> Unit,
        onDismiss: () -> Unit
    ): Cancellable {
        return showPopWindow(
            view = anchorView,
            config = config,
            onPositionClick = onPositionClick,
            onDismiss = onDismiss
        )
    }

    /**
     * Handles click on an item in the dropdown
     */
    private fun onItemClick(
        onPositionClick: (Int) -> Unit,
        window: PopupWindow,
        position: Int
    ) {
        // Dismiss the window
        window.dismiss()

        // Invoke callback
        onPositionClick(position)
    }

    /**
     * Applies dim background effect to the popup window
     */
    private fun applyDimBehind(window: PopupWindow) {
        val windowManager =
            window.contentView.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // Only valid after showAsDropDown. Before that, the root view has no
        // WindowManager.LayoutParams and the cast fails.
        val container = window.contentView.rootView
        val layoutParams = container.layoutParams as WindowManager.LayoutParams

        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // Darkens the content behind the popup by half.
        layoutParams.dimAmount = 0.5f

        // If the window manager is unavailable, the dim flag is set on the params but never
        // applied.
        windowManager?.updateViewLayout(container, layoutParams)
    }

    /**
     * Creates and displays the popup menu with all configured options
     */
    private fun showMenu(
        view: View,
        config: Config,
        onPositionClick: (Int) -> Unit
    ): PopupWindow {
        // Calculate popup width, wrap content if configured
        val menuWidth = if (config.wrapContentWidth) {
            // Wrap content ignores minWidthDp entirely.
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            calculatePopupWidth(view, config)
        }

        // Create RecyclerView
        val recyclerView = RecyclerView(view.context)
        recyclerView.layoutManager = LinearLayoutManager(view.context)

        // Create PopupWindow
        val window = PopupWindow(
            recyclerView,
            menuWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Elevation is in pixels, not dp.
        window.elevation = 20f

        // Create adapter and set items
        val adapter = DropdownAdapter(
            onPositionClick = {
                onItemClick(
                    onPositionClick = onPositionClick,
                    window = window,
                    position = it
                )
            },
            showDividers = config.showDividers,
        )
        // Items are set before measuring so the measured height covers every row.
        adapter.setItems(config.items)
        recyclerView.adapter = adapter

        // Measure the RecyclerView to get its height
        recyclerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Measuring with UNSPECIFIED gives the full unscrolled height of the list, which is needed
        // to place the popup above the anchor.
        val recyclerViewHeight = recyclerView.measuredHeight

        // Calculate Y offset
        val yOffset = if (config.showTopOfView) {
            -(recyclerViewHeight + view.height + view.context.dpToPx(config.verticalOffsetDp))
        } else {
            view.context.dpToPx(config.verticalOffsetDp)
        }

        // Show as dropdown
        window.showAsDropDown(view, 0, yOffset, Gravity.NO_GRAVITY)

        // Apply dim behind if needed
        if (config.dimBehind) {
            applyDimBehind(window)
        }

        return window
    }

    /**
     * Calculates appropriate popup width based on anchor view width
     */
    private fun calculatePopupWidth(view: View, config: Config): Int {
        // Convert dp to pixels
        val minWidthPx = view.context.dpToPx(config.minWidthDp)

        return when {
            // Width is 0 when the anchor has not been laid out yet. The popup then wraps content
            // and the minimum is ignored.
            view.width == 0 -> ViewGroup.LayoutParams.WRAP_CONTENT
            // Uses the larger of anchor width and minimum. Example: 120px anchor, 100dp at density
            // 2 (200px) gives 200.
            view.width > minWidthPx -> view.width
            else -> minWidthPx
        }
    }

    /**
     * Shows the popup window with the configured options
     */
    private fun showPopWindow(
        view: View,
        config: Config,
        onPositionClick: (Int) -> Unit,
        onDismiss: () -> Unit
    ): Cancellable {
        // With no items no window is shown, cancel is a no-op and onDismiss is never called.
        if (config.items.isEmpty()) {
            return CancelHandler { }
        }

        val window = showMenu(view, config, onPositionClick)
        // Fires on item click, outside touch (the window is focusable) and cancel alike.
        window.setOnDismissListener { onDismiss() }

        return CancelHandler { window.dismiss() }
    }

    /**
     * Simple implementation of Cancellable interface
     */
    private class CancelHandler(private val onCancel: () -> Unit) : Cancellable {
        override fun cancel() {
            onCancel()
        }
    }
}
