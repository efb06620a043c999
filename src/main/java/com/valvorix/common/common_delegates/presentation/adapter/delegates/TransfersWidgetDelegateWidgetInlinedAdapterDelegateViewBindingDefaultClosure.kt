/*
 * Routes an entry to the widget delegate only when it is a TransfersWidgetUiModel. A null entry
 * fails the check, and the list and position are unused.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_ui.presentation.ui_model.TransfersWidgetUiModel

class TransfersWidgetDelegateWidgetInlinedAdapterDelegateViewBindingDefaultClosure :
    (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
        item is TransfersWidgetUiModel
}
