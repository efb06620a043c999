/*
 * Reveals a hidden Ad Manager banner once an ad arrives, first applying the top and bottom margins
 * from the match banner model.
 */
package com.valvorix.core.core_ads.presentation.compose.match

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel

class MatchBannerAdListener(
    private val view: AdManagerAdView,
    private val model: MatchBannerAdUIModel
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        view.setMargins(
            bottom = model.bottomMarginDp,
            top = model.topMarginDp
        )
        // Nothing else makes the view visible, so a failed load leaves it as created.
        view.visibility = View.VISIBLE
    }
}
