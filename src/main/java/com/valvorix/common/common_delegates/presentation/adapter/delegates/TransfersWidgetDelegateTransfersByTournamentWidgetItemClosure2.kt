package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding
import com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentWidgetItem
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel

/**
 * Draws one transfer row in Compose; clicks pass the whole TransferItemUiModel to the owner.
 */
internal class TransfersWidgetDelegateTransfersByTournamentWidgetItemClosure2(
    private val onItemClick: (TransferItemUiModel) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<TransferItemUiModel, ComposeViewBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<TransferItemUiModel, ComposeViewBinding>,
    ) {
        // Replacing the content on each bind keeps recycled views in step with the bound item.
        adapterDelegate.bind {
            adapterDelegate.binding.root.setContent {
                TransfersByTournamentWidgetItem(
                    model = adapterDelegate.item,
                    onItemClick = onItemClick,
                )
            }
        }
    }
}
