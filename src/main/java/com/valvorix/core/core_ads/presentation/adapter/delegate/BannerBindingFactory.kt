/*
 * Inflates an AdBannerFrameBinding without attaching it, leaving the RecyclerView to add the view
 * while root supplies layout parameters.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.AdBannerFrameBinding

object BannerBindingFactory : (LayoutInflater, ViewGroup) -> AdBannerFrameBinding {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): AdBannerFrameBinding {
        return AdBannerFrameBinding.inflate(inflater, root, false)
    }
}
