/*
 * Inflates the single-label layout for the responses pagination row, passing false so the adapter,
 * not the inflater, attaches it to the parent.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.SingleLabelFrameBinding

private object ResponsesPaginationBinder : (LayoutInflater, ViewGroup) -> SingleLabelFrameBinding {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup
    ): SingleLabelFrameBinding = SingleLabelFrameBinding.inflate(inflater, root, false)

}
