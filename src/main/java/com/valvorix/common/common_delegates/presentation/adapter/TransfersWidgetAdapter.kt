/*
 * Async-diffing adapter for the transfers widget's inner list. Transfer items and horizontal
 * spacer items arrive in one list and are told apart by their delegates. A transfer tap passes a
 * String to onTransferClick, and TransfersAdapter names the same class.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TransfersWidgetDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

class TransfersWidgetAdapter(onTransferClick: (String) -> Unit) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            TransfersWidgetDelegate.transferItemDelegate(onTransferClick),
            CommonDelegates.horizontalSpace()
        )
    )

/** The adapter of the transfers widget's inner list, as the widget delegate names it. */
typealias TransfersAdapter = TransfersWidgetAdapter
