/*
 * Builds the match-screen banner slot for Compose. The composable hands ScreenViewProvider the
 * screen key, the model id and a lambda that builds the view, then shows the view the provider
 * returns. The built view is a FrameLayout around an Ad Manager banner that starts GONE and loads
 * at once with fixed targeting. MatchBannerAdListener sets the margins and shows the banner when
 * an ad arrives.
 */
package com.valvorix.core.core_ads.presentation.compose.match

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
import com.valvorix.common.common_ui.presentation.compose.extensions.withBackground
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel

@Composable
fun MatchBannerAdView(
    modifier: Modifier = Modifier,
    model: MatchBannerAdUIModel,
    screenKey: String
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // A background is added only when the model names a type, and animateContentSize smooths the
    // height change when the banner turns visible. With no update block, only the model seen at
    // creation shapes the view.
    AndroidView(
        modifier = (model.backgroundMainType?.let { modifier.withBackground(it) } ?: modifier)
            .fillMaxWidth()
            .animateContentSize(),
        factory = { context: Context ->
            ScreenViewProvider.getViewForScreen(
                lifecycleOwner = lifecycleOwner,
                screenKey = screenKey,
                viewKey = model.id
            ) { createMatchBannerAdView(context, model) }
        },
    )
}

private fun createMatchBannerAdView(
    context: Context,
    model: MatchBannerAdUIModel
): ViewGroup {
    val parentView = FrameLayout(context)
    // Every request from this function carries the same two targeting pairs.
    val adRequest = AdManagerAdRequest.Builder().apply {
        addCustomTargeting(
            "section_type",
            "stat"
        )
        addCustomTargeting(
            "page_type",
            "online"
        )
    }
    val adViewToShow = AdManagerAdView(context).apply {
        // The server may fill either the large or the standard banner size.
        setAdSizes(AdSize.LARGE_BANNER, AdSize.BANNER)
        adUnitId = model.adUnitId
        visibility = View.GONE
        adListener = MatchBannerAdListener(this, model)
        loadAd(adRequest.build())
    }
    // Wrap-content height keeps the wrapper flat while the banner is GONE.
    parentView.addView(adViewToShow, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    return parentView
}
