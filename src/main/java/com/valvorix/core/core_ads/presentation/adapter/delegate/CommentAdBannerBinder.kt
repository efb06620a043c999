/*
 * Inflates the ad container frame binding for a comment banner row and serves as the delegate's
 * binding factory.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.AdContainerFrameBinding

internal object CommentAdBannerBinder : (LayoutInflater, ViewGroup) -> AdContainerFrameBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): AdContainerFrameBinding =
        inflateBinding(layoutInflater = p1, viewGroup = p2)

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): AdContainerFrameBinding {
        // Passing false leaves attaching the row to its parent to the RecyclerView, which adds it
        // itself.
        return AdContainerFrameBinding.inflate(layoutInflater, viewGroup, false)
    }
}
