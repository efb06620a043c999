/*
 * Makes the chat banner ad view visible once its ad loads; the view is created gone, so no empty
 * slot shows.
 */
package com.valvorix.core.core_ads.presentation.compose.chat

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class ChatAdLoadListener(
    private val view: AdManagerAdView,
) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        view.visibility = View.VISIBLE
    }
}
