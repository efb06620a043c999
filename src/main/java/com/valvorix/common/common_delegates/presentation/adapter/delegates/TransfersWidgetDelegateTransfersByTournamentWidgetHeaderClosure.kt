/*
 * Inflates the Compose-hosting binding for a tournament header row, passing false so the
 * RecyclerView, not the inflater, attaches the returned view to the parent.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding

internal object TransfersWidgetDelegateTransfersByTournamentWidgetHeaderClosure :
    (LayoutInflater, ViewGroup) -> ComposeViewBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ComposeViewBinding =
        ComposeViewBinding.inflate(inflater, root, false)
}
