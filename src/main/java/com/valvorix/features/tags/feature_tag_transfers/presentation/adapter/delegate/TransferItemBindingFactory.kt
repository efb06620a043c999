/*
 * Inflates the transfer details layout against the parent so its layout params resolve, with
 * attachToRoot false because the RecyclerView attaches the view itself.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersDetailsBinding

internal object TransferItemBindingFactory : (LayoutInflater, ViewGroup) -> TransfersDetailsBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): TransfersDetailsBinding {
        return TransfersDetailsBinding.inflate(inflater, root, false)
    }
}
