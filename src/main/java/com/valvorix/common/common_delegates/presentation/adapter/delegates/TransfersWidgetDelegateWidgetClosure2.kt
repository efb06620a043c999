package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.os.Parcelable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.TextRecyclerBinding
import com.valvorix.common.common_delegates.presentation.adapter.TransfersAdapter
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.TransfersWidgetUiModel

/**
 * Binds the transfers widget: a title that opens all transfers and an inner list whose scroll
 * state goes back to the owner.
 */
internal class TransfersWidgetDelegateWidgetClosure2(
    private val onTransferClick: (String) -> Unit,
    private val onAllTransfersClick: () -> Unit,
    private val onSaveWidgetState: (Parcelable) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<TransfersWidgetUiModel, TextRecyclerBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<TransfersWidgetUiModel, TextRecyclerBinding>,
    ) {
        adapterDelegate.bind {
            adapterDelegate.binding
                .textView
                .setOnClickListener { onAllTransfersClick.invoke() }
            // The inner adapter is created only on the first bind; every bind then gives it the
            // current item's list, so a recycled holder shows the item bound now.
            if (adapterDelegate.binding.recyclerView.adapter == null) {
                adapterDelegate.binding.recyclerView.adapter = TransfersAdapter(onTransferClick)
            }
            (adapterDelegate.binding.recyclerView.adapter as TransfersAdapter).items = adapterDelegate.item.items
            // Restore the inner list's scroll position if one was saved
            adapterDelegate.item.layoutState?.let {
                // Restoring after the adapter is set lets the layout manager apply the position to
                // existing rows.
                adapterDelegate.binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
            }
        }
        // Hand the inner list's scroll position back to the owner
        adapterDelegate.onViewDetachedFromWindow {
            adapterDelegate.binding.recyclerView.layoutManager?.let { layoutManager ->
                layoutManager.onSaveInstanceState()?.let { state ->
                    onSaveWidgetState.invoke(state)
                }
            }
        }
    }
}
