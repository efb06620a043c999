package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding
import com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentWidgetHeader
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsHeaderUIModel

/**
 * Binds a tournament header row to Compose content and forwards tournament clicks with a String
 * argument.
 */
internal class TransfersWidgetDelegateTransfersByTournamentWidgetHeaderClosure2(
    private val onTournamentClick: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<TransfersByTournamentsHeaderUIModel, ComposeViewBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<TransfersByTournamentsHeaderUIModel, ComposeViewBinding>,
    ) {
        // Content is set on every bind, so a recycled holder always draws its current item and
        // never the previous one.
        adapterDelegate.bind {
            adapterDelegate.binding.root.setContent {
                // Reads the item inside the bind block, where the adapter has already assigned it
                // for this position.
                TransfersByTournamentWidgetHeader(
                    model = adapterDelegate.item,
                    onTournamentClick = onTournamentClick,
                )
            }
        }
    }
}
