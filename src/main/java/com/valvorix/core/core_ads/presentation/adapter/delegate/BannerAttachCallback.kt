/*
 * When invoked, this resumes the banner that is the first child of the holder's frame and then
 * logs the attach. If the frame is empty, or its first child is not an AdManagerAdView, the safe
 * cast yields null and only the log line runs.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.AdBannerFrameBinding

class BannerAttachCallback(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>,
) : () -> Unit {

    override fun invoke() {
        onAttached()
    }

    private fun onAttached() {
        // Throws ClassCastException if the holder's binding is not an AdBannerFrameBinding.
        val frameBinding = adapterDelegateViewBinding.binding as AdBannerFrameBinding
        (frameBinding.frame.getChildAt(0) as? AdManagerAdView)?.resume()
        Logger.logDebug("ADS banner view attached")
    }
}
