/*
 * Holds plain mutable fields that start as null or 0, so a view binding must handle every asset
 * being absent.
 */
package com.velvovik.sdk.nativead

import android.net.Uri

/**
 * A loaded native ad's assets, which the host shows in its own views. A network adapter fills
 * them in from its SDK's ad.
 */
abstract class NativeAdContent {
    var headline: String? = null
    var body: String? = null
    var callToAction: String? = null
    var starRating: Double? = null
    var advertiser: String? = null
    var iconUri: Uri? = null
    /**
     * Stays 0 until an adapter sets a placement.
     */
    var adChoicesPlacement: Int = 0
}
