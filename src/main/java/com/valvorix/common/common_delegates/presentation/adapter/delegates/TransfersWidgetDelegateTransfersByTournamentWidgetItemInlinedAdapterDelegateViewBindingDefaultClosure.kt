/*
 * Routes a list entry to the transfer row delegate only when it is a TransferItemUiModel. A null
 * entry gives false, and the list and position are ignored.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel

class TransfersWidgetDelegateTransfersByTournamentWidgetItemInlinedAdapterDelegateViewBindingDefaultClosure :
    (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
        item is TransferItemUiModel
}
