/*
 * When invoked, this destroys the banner that is the first child of the holder's frame and logs
 * the recycle. If the frame is empty or holds another view type, nothing is destroyed, but the log
 * line still runs.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.AdBannerFrameBinding

class BannerRecycleCallback(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>,
) : () -> Unit {

    override fun invoke() {
        onRecycled()
    }

    private fun onRecycled() {
        // Throws ClassCastException if the holder's binding is not an AdBannerFrameBinding.
        val frameBinding = adapterDelegateViewBinding.binding as AdBannerFrameBinding
        (frameBinding.frame.getChildAt(0) as? AdManagerAdView)?.destroy()
        Logger.logDebug("ADS banner view recycled")
    }
}
