/*
 * Builds the chat banner as an ad view inside a frame layout and embeds it in Compose. The
 * composable gives ScreenViewProvider the lifecycle owner, the "Chat" screen name, the item id and
 * a builder. The builder creates the ad view hidden, starts its load, and leaves
 * ChatAdLoadListener to show it.
 */
package com.valvorix.core.core_ads.presentation.compose.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup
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
fun ChatAdAABanner(
    modifier: Modifier = Modifier,
    adUnitId: String,
    itemId: String,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The factory runs when the AndroidView is first created, not on each recomposition.
    // animateContentSize animates the height change when the ad goes from gone to visible.
    AndroidView(
        factory = { context ->
            ScreenViewProvider.getViewForScreen(
                lifecycleOwner,
                "Chat",
                itemId,
            ) {
                ChatAdAAView(context, adUnitId)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
    )
}

private fun ChatAdAAView(
    context: Context,
    adId: String,
): FrameLayout {
    val viewWrapper = FrameLayout(context)
    val adView =
        AdManagerAdView(context).apply {
            setMargins(bottom = 8)
            setAdSizes(AdSize.BANNER)
            adUnitId = adId
            visibility = View.GONE
            // The listener is attached before loadAd so that the load callback reaches it and
            // shows the view.
            adListener = ChatAdLoadListener(this)
            loadAd(AdManagerAdRequest.Builder().build())
        }
    viewWrapper.addView(
        adView,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ),
    )
    return viewWrapper
}
