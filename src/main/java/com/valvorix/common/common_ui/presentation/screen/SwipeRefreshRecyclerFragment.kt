/*
 * Base fragment for screens that show a list inside a swipe-to-refresh container, with the refresh
 * action left to subclasses through onRefresh. onViewCreated sets the indicator colour and
 * connects the pull gesture to onRefresh. The subclass calls stopRefreshing when its load ends.
 * onDestroyView clears the adapter and the listener before calling super, while the binding can
 * still be read.
 */
package com.valvorix.common.common_ui.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.databinding.FragmentSwipeRefreshWithRecyclerBinding
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled

abstract class SwipeRefreshRecyclerFragment : Fragment(R.layout.fragment_swipe_refresh_with_recycler) {
    protected abstract fun onRefresh()

    protected val viewBinding: FragmentSwipeRefreshWithRecyclerBinding by viewBinding(
        FragmentSwipeRefreshWithRecyclerBinding::bind,
    )

    /**
     * Nothing in this class hides the indicator after onRefresh, so subclasses must call this when
     * their load finishes.
     */
    protected fun stopRefreshing() {
        viewBinding.srlContainer.isRefreshing = false
    }

    protected fun setSwipeRefreshEnabled(enabled: Boolean) {
        viewBinding.srlContainer.setSwipeRefreshEnabled(enabled)
    }

    override fun onDestroyView() {
        // The adapter and the lambda that captures this fragment are detached, so the old view
        // hierarchy no longer holds them once the view is gone.
        with(viewBinding) {
            recyclerView.adapter = null
            srlContainer.setOnRefreshListener(null)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
    }

    private fun setupRefresh() {
        with(viewBinding.srlContainer) {
            // The indicator is drawn in the accent colour from the shared resources module.
            setColorSchemeColors(requireContext().getColorCompat(ResourcesR.color.colorAccent))
            setOnRefreshListener { onRefresh() }
        }
    }
}
