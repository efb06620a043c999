/*
 * Same swipe-to-refresh list base as the plain variant, with added paging and error snackbars. A
 * LoadMoreScrollListener calls loadMore as the list scrolls, and setLoadingMore switches it on or
 * off. The listener is attached in onViewCreated and removed in onDestroyView, so each view gets
 * it once. The snackbar field holds only the retry snackbar, which dismissSnackbar closes when the
 * view is destroyed.
 */
package com.valvorix.common.common_ui.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.databinding.FragmentSwipeRefreshWithRecyclerBinding
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener

abstract class SwipeRefreshRecyclerPaginationFragment : Fragment(R.layout.fragment_swipe_refresh_with_recycler) {
    protected abstract fun onRefresh()

    protected abstract fun loadMore()

    protected val viewBinding: FragmentSwipeRefreshWithRecyclerBinding by viewBinding(
        FragmentSwipeRefreshWithRecyclerBinding::bind,
    )

    /**
     * One listener exists per fragment instance and is reused across view recreations, so its
     * enabled state outlives any single view.
     */
    private val loadMoreScrollListener = LoadMoreScrollListener(::loadMore)

    private var snackbar: Snackbar? = null

    protected fun setLoadingMore(enabled: Boolean) {
        loadMoreScrollListener.enabled = enabled
    }

    protected fun setSwipeRefreshEnabled(enabled: Boolean) {
        viewBinding.srlContainer.setSwipeRefreshEnabled(enabled)
    }

    /**
     * This short snackbar is not stored in the field, so dismissSnackbar never affects it.
     */
    protected fun showError(error: String) {
        Snackbar
            .make(viewBinding.root, error, Snackbar.LENGTH_SHORT)
            .show()
    }

    protected fun showRetrySnackbar() {
        // The snackbar is indefinite and stays until the user taps retry or the view is destroyed.
        // Tapping retry calls loadMore and clears the stored reference.
        snackbar =
            Snackbar
                .make(viewBinding.root, StringsR.string.label_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(StringsR.string.label_retry) {
                    loadMore()
                    snackbar = null
                }.setActionTextColor(requireContext().getColor(ResourcesR.color.colorAccent))
        snackbar?.show()
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onDestroyView() {
        with(viewBinding) {
            recyclerView.adapter = null
            // Removing the listener keeps the fragment-lifetime listener off the old RecyclerView
            // before the new view adds it again.
            recyclerView.removeOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener(null)
        }
        // Runs while the view still exists, so an indefinite retry snackbar on screen is closed
        // with it.
        dismissSnackbar()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
        viewBinding.recyclerView.addOnScrollListener(loadMoreScrollListener)
    }

    private fun setupRefresh() {
        with(viewBinding.srlContainer) {
            setColorSchemeColors(requireContext().getColorCompat(ResourcesR.color.colorAccent))
            setOnRefreshListener { onRefresh() }
        }
    }
}
