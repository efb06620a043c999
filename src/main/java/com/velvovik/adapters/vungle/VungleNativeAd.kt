/*
 * Wraps a loaded native ad as mediation content. The constructor copies the ad's text, rating and
 * icon into the content fields. registerView then attaches the ad to a content view, and release
 * detaches it. Release also drops the held ad, so any later registerView throws
 * UnsupportedOperationException.
 */
package com.velvovik.adapters.vungle

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.mediation.MediationNativeAdContent
import com.velvovik.sdk.nativead.NativeAdContentView
import com.vungle.ads.NativeAd
import kotlin.math.roundToInt

class VungleNativeAd(ad: NativeAd) : MediationNativeAdContent() {

    private var nativeAd: NativeAd? = ad

    init {
        // Empty strings become null, so a missing asset stays unset instead of showing as empty
        // text.
        headline = ad.getAdTitle().ifEmpty { null }
        body = ad.getAdBodyText().ifEmpty { null }
        callToAction = ad.getAdCallToActionText().ifEmpty { null }
        starRating = ad.getAdStarRating()
        advertiser = ad.getAdSponsoredText().ifEmpty { null }
        iconUri = ad.getAppIcon().ifEmpty { null }?.let { Uri.parse(it) }
        adChoicesPlacement = 0
    }

    @Throws(UnsupportedOperationException::class, IllegalStateException::class)
    override fun registerView(view: NativeAdContentView) {
        // UnsupportedOperationException means release already ran; IllegalStateException means the
        // ad reports it cannot play.
        val nativeAd = nativeAd ?: throw UnsupportedOperationException()
        if (!nativeAd.canPlayAd()) throw IllegalStateException()

        // An existing first child of the media view is reused only when it has the type
        // createMediaView returns. Otherwise a new one is built, and either way it joins the
        // clickable views.
        val mediaView = view.mediaView
            ?.getChildAt(0) as? com.vungle.ads.internal.ui.view.c
            ?: createMediaView(view.context)
        val clickViews = view.clickableViews
        clickViews.add(mediaView)

        // The root view is the ad-choices container's first child when that is a FrameLayout, and
        // the whole content view otherwise.
        nativeAd.registerViewForInteraction(
            view.adChoicesView?.getChildAt(0) as? FrameLayout ?: view,
            mediaView,
            view.iconView,
            clickViews
        )
    }

    override fun createMediaView(context: Context): com.vungle.ads.internal.ui.view.c =
        com.vungle.ads.internal.ui.view.c(context)

    override fun createIconView(context: Context): View {
        val iconView = FrameLayout(context)
        // The icon is 20 dp square, so density 2.0 gives 40 by 40 pixels.
        val size = (20f * context.resources.displayMetrics.density).roundToInt()
        iconView.layoutParams = ViewGroup.LayoutParams(size, size)
        return iconView
    }

    override fun release() {
        // Calling release twice is harmless, since the second call finds the ad already null.
        nativeAd?.unregisterView()
        nativeAd = null
    }
}
