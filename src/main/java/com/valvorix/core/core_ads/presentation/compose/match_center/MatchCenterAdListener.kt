/*
 * Makes the match-center banner visible once an ad loads; nothing here hides it again.
 */
package com.valvorix.core.core_ads.presentation.compose.match_center

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView

class MatchCenterAdListener(
    private val view: AdManagerAdView
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        view.visibility = View.VISIBLE
    }
}
