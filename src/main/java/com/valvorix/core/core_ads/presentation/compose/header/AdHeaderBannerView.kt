/*
 * Builds the header banner for a given screen key from an AdsHeaderBannerUIModel, which supplies
 * the ad unit id, the id passed to ScreenViewProvider and the margins. The ad view starts gone and
 * loads at once. AdHeaderLoadListener then applies the model's margins and shows it when the ad
 * loads.
 */
package com.valvorix.core.core_ads.presentation.compose.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.compose.android_view.ScreenViewProvider
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

@Composable
fun AdHeaderBanner(
    modifier: Modifier = Modifier,
    screenKey: String,
    ad: AdsHeaderBannerUIModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Unlike the chat banner, this one has no size animation. Instead, update calls requestLayout,
    // so the view is measured again each time update runs and the wrapper picks up the ad's new
    // height.
    AndroidView(
        factory = { context ->
            ScreenViewProvider.getViewForScreen(
                lifecycleOwner,
                screenKey,
                ad.id,
            ) {
                AdsHeaderAAView(context, ad)
            }
        },
        modifier =
        modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        update = { it.requestLayout() },
    )
}

private fun AdsHeaderAAView(
    context: Context,
    ad: AdsHeaderBannerUIModel,
): FrameLayout {
    val viewWrapper = FrameLayout(context)
    val adView =
        AdManagerAdView(context).apply {
            setAdSizes(AdSize.BANNER)
            adUnitId = ad.adUnitId
            visibility = View.GONE
            // Margins are applied by the listener when the ad loads, not at creation as in the
            // chat banner.
            adListener = AdHeaderLoadListener(this, ad)
            loadAd(AdManagerAdRequest.Builder().build())
        }
    viewWrapper.addView(adView, ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ))
    return viewWrapper
}
