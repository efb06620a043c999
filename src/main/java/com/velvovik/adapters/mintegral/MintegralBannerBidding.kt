/*
 * Runs a Mintegral header bid for one ad unit and turns the answer into a mediation bid. L clears
 * the unit's stored token and asks a BidManager for a bid, with this object as the listener. Both
 * listener callbacks go through postResponse, which does all its work inside the block given to
 * com.velvovik.sdk.base.c.a.g. A usable bid stores its token on the shared MBridgeIds and keeps
 * the BidResponsed, which e0 later uses for the win or loss notice. U builds the ad object for the
 * format from that same MBridgeIds.
 */
package com.velvovik.adapters.mintegral

import android.content.Context
import com.velvovik.mediation.bidding.a
import com.velvovik.mediation.bidding.b
import com.velvovik.mediation.bidding.e
import com.velvovik.mediation.i
import com.velvovik.mediation.k
import com.mbridge.msdk.mbbid.out.BannerBidRequestParams
import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidLossCode
import com.mbridge.msdk.mbbid.out.BidManager
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBridgeIds
import kotlin.NotImplementedError
import org.json.JSONException
import org.json.JSONObject

/**
 * The same mbIds instance is passed to every ad object U creates, so the bidToken written in
 * postResponse goes with it. A null bannerSize means no width or height is sent, and format 1 then
 * yields MintegralNativeAd.
 */
internal class MintegralBannerBidding(
    format: Int,
    data: k,
    private val mbIds: MBridgeIds,
    private val bannerSize: BannerSize?
) : e(format, data, mbIds.unitId), BidListennning {

    private var context: Context? = null
    private var bidResponse: BidResponsed? = null
    /**
     * Set true when a bid request starts and cleared once a notice is sent; a second win report
     * while it is false gets a warning reply instead of another notice.
     */
    private var noticeSend = false

    override fun L(request: b) {
        // Clears any token from an earlier bid, so it does not stay on mbIds if this request
        // fails.
        mbIds.bidToken = ""
        noticeSend = true
        context = request.context.applicationContext
        // price is request.c() only when request.f() is above zero; for example, f() of 0.0 gives
        // null whatever c() holds.
        val price = if (request.f() > 0.0) request.c() else null

        // With a banner size, width and height go through BannerBidRequestParams; without one, the
        // plain placement and unit constructor is used.
        val bidManager = bannerSize?.let { size ->
            BidManager(
                BannerBidRequestParams(mbIds.placementId, mbIds.unitId, price, size.width, size.height)
            )
        } ?: BidManager(mbIds.placementId, mbIds.unitId, price)

        // The listener is set before bid() so that onSuccessed and onFailed reach this object.
        bidManager.setBidListener(this)
        bidManager.bid()
    }

    /**
     * The kept response is dropped after the base M runs, so X returns false until a new bid is
     * stored.
     */
    override fun M() {
        super.M()
        bidResponse = null
    }

    /**
     * Code 1 gives MintegralBannerAd, or MintegralNativeAd when bannerSize is null; 2 gives
     * interstitial, 4 gives rewarded, and any other code throws NotImplementedError.
     */
    override fun U(): i {
        return when (T()) {
            1 -> {
                bannerSize?.let { MintegralBannerAd(mbIds, it) } ?: MintegralNativeAd(mbIds)
            }
            2 -> MintegralInterstitialAd(mbIds)
            4 -> MintegralRewardedAd(mbIds)
            else -> throw NotImplementedError()
        }
    }

    override fun X(): Boolean {
        return super.X() && bidResponse != null
    }

    @Throws(JSONException::class)
    override fun e0(notice: a) {
        // When notice.d() is true, sendWinNotice goes out once, with a null reply, or an error
        // JSON if no response is kept. Otherwise a loss notice is sent only when Y() is true, and
        // the reply is null either way.
        if (notice.d()) {
            if (noticeSend) {
                noticeSend = false
                val bid = bidResponse
                if (bid != null) {
                    bid.sendWinNotice(context)
                    notice.e(null)
                } else notice.e(JSONObject().put("error", "Bid is null"))
            } else notice.e(JSONObject().put("warning", "Notice already send"))
        } else {
            if (Y()) {
                noticeSend = false
                // A notice.c() of 2 maps to bidTimeOut; every other value maps to
                // bidPriceNotHighest.
                val code = if (notice.c() == 2) {
                    BidLossCode.bidTimeOut()
                } else {
                    BidLossCode.bidPriceNotHighest()
                }
                // With no kept response, no loss notice is sent, but l() still runs.
                bidResponse?.sendLossNotice(context, code)
                l()
            }
            notice.e(null)
        }
    }

    private fun postResponse(responsed: BidResponsed?, message: String?) {
        com.velvovik.sdk.base.c.a.g {
            if (responsed == null) {
                // A null response is reported through z, with the code and error that
                // CommonMapper.parseError takes from the message.
                val (code, error) = CommonMapper.parseError(message)
                z(error, code, -1)
                return@g
            }
            // price arrives as a string: "0.85" parses to 0.85, while any non-numeric text gives
            // null, and the bid is then declined with a loss notice.
            val price = responsed.price.toDoubleOrNull()
            if (price == null) {
                responsed.sendLossNotice(context, BidLossCode.bidPriceNotHighest())
                Z("Price is empty or not Double: ${responsed.price}")
            } else {
                val data = responsed.bidToken
                if (data == null) {
                    responsed.sendLossNotice(context, BidLossCode.bidPriceNotHighest())
                    Z("AdMarkup is empty with price: $price")
                } else {
                    // The token is written to the shared mbIds before h0 is called. bidResponse is
                    // set only on this path, which X and e0 depend on.
                    mbIds.bidToken = data
                    h0(
                        com.velvovik.mediation.bidding.c(
                            placementId = responsed.bidId,
                            cpm = price,
                            currency = responsed.cur,
                            adMarkup = data
                        )
                    )
                    bidResponse = responsed
                    j0()
                    A()
                }
            }
        }
    }

    override fun onFailed(message: String?) {
        postResponse(null, message)
    }

    override fun onSuccessed(response: BidResponsed?) {
        // A null response arriving here takes the null branch with this fixed message, not one
        // from the SDK.
        postResponse(response, "Loaded empty bid")
    }
}
