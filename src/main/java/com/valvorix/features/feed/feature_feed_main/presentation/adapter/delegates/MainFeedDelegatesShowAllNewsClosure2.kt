/*
 * Connects the button in a FrameButtonBinding holder to the showAllListener given at construction.
 * invoke calls bind, which reads the holder's binding and sets the click listener that
 * onShowAllClick builds.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.feed.feature_feed_main.databinding.FrameButtonBinding

internal class MainFeedDelegatesShowAllNewsClosure2(
    private val showAllListener: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, FrameButtonBinding>) -> Unit {

    override fun invoke(adapterViewBinding: AdapterDelegateViewBindingViewHolder<*, FrameButtonBinding>) =
        bind(adapterViewBinding)

    fun bind(adapterViewBinding: AdapterDelegateViewBindingViewHolder<*, FrameButtonBinding>) {
        val binding = adapterViewBinding.binding
        // Setting a listener replaces any earlier one, so binding the same holder again still
        // fires showAllListener once per tap.
        binding.button.setOnClickListener(
            onShowAllClick(
                showAllListener = showAllListener
            )
        )
    }

    private fun onShowAllClick(
        showAllListener: () -> Unit,
    ) = View.OnClickListener {
        // The clicked view is ignored.
        showAllListener()
    }
}
