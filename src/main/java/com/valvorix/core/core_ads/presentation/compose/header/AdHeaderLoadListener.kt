/*
 * Shows a header banner ad view once its ad loads, first applying the top and bottom margins given
 * by the ad's model.
 */
package com.valvorix.core.core_ads.presentation.compose.header

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

internal class AdHeaderLoadListener(
    private val view: AdManagerAdView,
    private val ad: AdsHeaderBannerUIModel,
) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        // Margins are set before the view turns visible, so it appears already spaced.
        view.setMargins(
            top = ad.topMarginDp,
            bottom = ad.bottomMarginDp,
        )
        view.visibility = View.VISIBLE
    }
}
