/*
 * When invoked, this pauses the banner that is the first child of the holder's frame and logs the
 * detach. An empty frame or a child of another type skips the pause, but the log line still runs.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.AdBannerFrameBinding

class BannerDetachCallback(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>,
) : () -> Unit {

    override fun invoke() {
        onDetached()
    }

    private fun onDetached() {
        // Throws ClassCastException if the holder was built with a binding other than
        // AdBannerFrameBinding.
        val frameBinding = adapterDelegateViewBinding.binding as AdBannerFrameBinding
        (frameBinding.frame.getChildAt(0) as? AdManagerAdView)?.pause()
        Logger.logDebug("ADS banner view detached")
    }
}
