/*
 * Supplies a LayoutInflater built from the parent's context, so inflated header rows pick up that
 * context's theme and resources.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object TransfersWidgetDelegateTransfersByTournamentWidgetHeaderInlinedAdapterDelegateViewBindingDefaultClosure2 :
    (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
