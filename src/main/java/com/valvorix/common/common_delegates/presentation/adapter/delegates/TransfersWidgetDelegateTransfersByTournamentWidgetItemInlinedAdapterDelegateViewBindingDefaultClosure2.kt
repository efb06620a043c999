/*
 * Gives the transfer row delegate a LayoutInflater taken from the parent view's context, which
 * carries that context's theme.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object TransfersWidgetDelegateTransfersByTournamentWidgetItemInlinedAdapterDelegateViewBindingDefaultClosure2 :
    (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
