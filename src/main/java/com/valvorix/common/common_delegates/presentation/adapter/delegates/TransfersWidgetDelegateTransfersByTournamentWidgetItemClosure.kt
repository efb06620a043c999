/*
 * Inflates the Compose-hosting binding for one transfer row without attaching it, which leaves
 * attaching the returned view to the RecyclerView.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding

internal object TransfersWidgetDelegateTransfersByTournamentWidgetItemClosure :
    (LayoutInflater, ViewGroup) -> ComposeViewBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ComposeViewBinding =
        ComposeViewBinding.inflate(inflater, root, false)
}
