/*
 * Builds and sends a JSON bid request for a Vungle placement and creates the ad object for the
 * format. L checks the endpoint, publisher id, connection, SDK init, placement format and
 * header-bidding flag in turn. It reports the first failure through z or Z and returns. Otherwise
 * it fetches the SDK bidding token, writes the body through the request helpers into one writer,
 * and passes the URL and body to c0. U maps the format code to the matching Vungle unit.
 */
package com.velvovik.adapters.vungle

import com.velvovik.mediation.bidding.b
import com.velvovik.mediation.bidding.e
import com.velvovik.mediation.i
import com.velvovik.mediation.k
import com.cleversolutions.ads.d
import com.vungle.ads.VungleAds
import kotlin.NotImplementedError
import org.json.JSONException

/**
 * An empty endPointId or publisherId makes every call to L fail before any token or network work.
 */
internal class VungleBiddingAd(format: Int, data: k, placementId: String,
    private val appId: String, private val publisherId: String, private val endPointId: String) : e
    (format, data, placementId) {

    // Native flag in the format bits
    private val nativeFormat = (format and 8) == 8

    @Throws(JSONException::class)
    override fun L(request: b) {
        // The checks stop at the first failure. The connection check reports code 2, SDK init is
        // reported through Z instead of z, and all of this happens before a token is fetched.
        if (endPointId.isEmpty()) {
            z("Endpoint is not configured properly", 6, -1)
            return
        }
        if (publisherId.isEmpty()) {
            z("PublisherId is not configured properly", 6, -1)
            return
        }
        if (!com.velvovik.sdk.base.c.a.c()) {
            z("Not connection", 2, -1)
            return
        }
        if (!VungleAds.isInitialized()) {
            Z("Not initialized")
            return
        }
        // If getPlacement returns null, every format and bidding check is skipped and the request
        // goes ahead.
        com.vungle.ads.internal.a.getPlacement(t())?.let { placementRef ->
            when (T()) {
                // For code 1, nativeFormat requires a native placement. Otherwise, request.b()
                // equal to d.g requires MREC, and any other value requires a non-MREC banner.
                1 -> {
                    if (nativeFormat) {
                        if (placementRef.isNative()) {
                            // Native Banner
                        } else {
                            z("Invalid placement format", 6, -1)
                            return
                        }
                    } else if (request.b() == d.g) {
                        if (placementRef.isMREC()) {
                            // MREC
                        } else {
                            z("Invalid placement format", 6, -1)
                            return
                        }
                    } else {
                        if (placementRef.isBannerNonMREC()) {
                            // Banner non MREC
                        } else {
                            z("Invalid placement format", 6, -1)
                            return
                        }
                    }
                }
                // Codes 2 and 4 require interstitial and rewarded-video placements respectively;
                // any other code fails.
                2 -> {
                    if (placementRef.isInterstitial()) {

                    } else {
                        z("Invalid placement format", 6, -1)
                        return
                    }
                }
                4 -> {
                    if (placementRef.isRewardedVideo()) {

                    } else {
                        z("Invalid placement format", 6, -1)
                        return
                    }
                }
                else -> {
                    z("Invalid placement format", 6, -1)
                    return
                }
            }
            // A placement of the right format is still refused unless headerBidding is set.
            if (!placementRef.headerBidding) {
                z("Placement is not bidding", 6, -1)
                return
            }
        }
        val bidToken = VungleAds.getBiddingToken(request.context)
        // A null token, or one shorter than 10 characters, fails: a 9-character token is reported
        // with code 2.
        if (bidToken == null || bidToken.length < 10) {
            z("Bid token is empty", 2, -1)
            return
        }

        // The writer w comes from request.h(1). request.e receives the placement, network name and
        // SDK version with it before the ext object that carries the token.
        val w = request.h(1)
        request.e(t(), "Vungle", VungleAds.getSdkVersion(), w)
        w.key("ext").`object`().key("vungle").`object`().key("bid_token").value(bidToken).endObject().endObject()

        // nativeFormat or code 8 writes an empty native object. Code 1 writes instl 1 with a
        // banner object, and any other code writes a video object. In the banner and video cases,
        // request.a gets the open object first.
        if (nativeFormat || T() == 8) {
            // Native format for Vungle
            w.key("native").`object`().endObject()

        } else if (T() == 1) {
            w.key("instl").value(1L)
                .key("banner").`object`()
                .also { request.a(it) }
                    .key("pos").value(7L)
                    .key("topframe").value(1L)
                    .key("ext").`object`()
                        .key("placementtype").value("interstitial")
                        .key("playableonly").value(false)
                        .key("allowscustomclosebutton").value(false)
                    .endObject()
                    .key("btype").array().value(4L).endArray()
                    .key("battr").array().value(1L).value(2L).endArray()
                .endObject()
        } else {
            // The video object allows mp4 only, skip after 5 with skipmin 6, durations 0 to 60,
            // and bitrates 250 to 9999.
            w.key("video").`object`()
                .also { request.a(it) }
                .key("mimes").array().value("video/mp4").endArray()
                .key("protocols").array().value(2L).value(5L).endArray()
                .key("skip").value(1L)
                .key("skipmin").value(6L)
                .key("skipafter").value(5L)
                .key("minduration").value(0L)
                .key("maxduration").value(60L)
                .key("linearity").value(1L)
                .key("minbitrate").value(250L)
                .key("maxbitrate").value(9999L)
                .key("boxingallowed").value(1L)
                .key("playbackmethod").array().value(1L).value(2L).value(3L).value(4L).endArray()
                .key("delivery").array().value(2L).endArray()
                .key("pos").value(7L)
                .endObject()
        }
        // After the format object, request.g, d and i each get w. The final w.endObject() closes
        // the top-level object before toString() is taken.
        request.g(w)
        request.d(appId, publisherId, w).endObject()
        request.i(w).endObject()
        w.endObject()

        // endPointId becomes the last path segment of the bid URL.
        c0("https://rtb.ads.vungle.com/bid/t/$endPointId", w.toString())
    }

    override fun U(): i {
        // O() must be set here, or !! throws. Its value goes in as the second constructor argument
        // of each unit.
        val placementRef = O()!!
        return when (T()) {
            1 -> {
                if (nativeFormat) {
                    VungleNativeUnit(t(), placementRef)
                } else {
                    VungleBannerAd(t(), placementRef)
                }
            }
            2 -> VungleInterstitialAd(t(), placementRef)
            4 -> VungleRewardedUnit(t(), placementRef)
            else -> throw NotImplementedError()
        }
    }
}
