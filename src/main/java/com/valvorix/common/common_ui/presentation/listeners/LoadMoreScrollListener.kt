/*
 * Calls onLoadMore when a downward scroll of a LinearLayoutManager list brings the last visible
 * item within threshold positions of the end, then clears enabled, so the caller must set it back
 * to true before another load can fire.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val onLoadMore: () -> Unit,
    private val threshold: Int = DEFAULT_PREFETCH_COUNT
) : RecyclerView.OnScrollListener() {
    var enabled = false
    private var lastVisibleItem = 0
    private var totalItemCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager
        (layoutManager as? LinearLayoutManager)?.apply {
            totalItemCount = itemCount
            lastVisibleItem = findLastVisibleItemPosition()
        }
        if (enabled) {
            // With 30 items and threshold 10, last visible position 20 fires (30 <= 30) but
            // position 19 does not.
            if (totalItemCount <= (lastVisibleItem + threshold)) {
                onLoadMore()
                enabled = false
            }
        }
    }

    private companion object {
        private const val DEFAULT_PREFETCH_COUNT = 10
    }
}
