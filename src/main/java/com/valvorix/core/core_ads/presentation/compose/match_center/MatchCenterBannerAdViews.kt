/*
 * Builds the match-center banner slot for Compose. ScreenViewProvider gets the screen key, the
 * item id and a lambda that creates a FrameLayout around a hidden Ad Manager banner, and the view
 * it returns is shown. The banner loads at once with an untargeted request. MatchCenterAdListener
 * makes it visible when an ad arrives.
 */
package com.valvorix.core.core_ads.presentation.compose.match_center

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.compose.android_view.ScreenViewProvider
import com.valvorix.common.common_ui.presentation.extensions.setMargins

@Composable
fun MatchCenterBannerAdView(
    modifier: Modifier = Modifier,
    adUnitId: String,
    itemId: String,
    screenKey: String
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        factory = { context: Context ->
            ScreenViewProvider.getViewForScreen(
                lifecycleOwner = lifecycleOwner,
                screenKey = screenKey,
                viewKey = itemId
            ) {
                createMatchCenterBannerAdView(
                    context = context,
                    adUnitId = adUnitId
                )
            }
        },
    )
}

private fun createMatchCenterBannerAdView(
    context: Context,
    adUnitId: String
): ViewGroup {
    val parentView = FrameLayout(context)
    // Unlike the match banner's request, this one adds no custom targeting.
    val adRequest = AdManagerAdRequest.Builder()
    val adViewToShow = AdManagerAdView(context).apply {
        // The top margin is set before loading, not in the listener as the match banner does, so
        // it is already in place when the view is shown.
        setMargins(top = 8)
        setAdSizes(AdSize.LARGE_BANNER, AdSize.BANNER)
        this.adUnitId = adUnitId
        this.visibility = View.GONE
        adListener = MatchCenterAdListener(this)
        loadAd(adRequest.build())
    }
    // Wrap-content height leaves the wrapper flat until the banner becomes visible.
    parentView.addView(adViewToShow, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    return parentView
}
