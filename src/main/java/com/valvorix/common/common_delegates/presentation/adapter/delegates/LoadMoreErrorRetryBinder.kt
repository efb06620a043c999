/*
 * Wires the button on an error row so a tap passes the bound ErrorItem's source to the supplied
 * retry listener.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.FabFrameBinding
import com.valvorix.common.common_models.domain.ErrorItem

internal class LoadMoreErrorRetryBinder(private val retryClickListener: (Any?) -> Unit) {

    fun bindRetryButton(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ErrorItem, FabFrameBinding>) {
        with(adapterDelegateViewBinding) {
            // The item is read when the tap happens, not at bind time, so a recycled holder
            // reports the ErrorItem it currently shows.
            binding.fabButton.setOnClickListener {
                onRetryClick(retryClickListener, adapterDelegateViewBinding, it)
            }
        }
    }

    private fun onRetryClick(
        retryClickListener: (Any?) -> Unit,
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ErrorItem, FabFrameBinding>,
        view: View
    ) {
        // The clicked view is unused; only the item's source is forwarded to the listener.
        retryClickListener((adapterDelegateViewBinding.item).source)
    }
}
