/*
 * Attaches a click listener to the share row's image so a tap reaches the supplied share callback
 * through SingleClickListener.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ImageFrameBinding
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonUIModel

internal class ShareButtonBinder(private val onShareClick: () -> Unit) {

    fun bindShareButton(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ShareButtonUIModel, ImageFrameBinding>
    ) {
        with(adapterDelegateViewBinding) {
            // A new listener is built on each bind and replaces any listener set on the image by
            // an earlier bind.
            binding.image.setOnClickListener(SingleClickListener(onShareClick))
        }
    }
}
