/*
 * Passes the Mintegral unit id to its base agent. Neither override contacts the Mintegral SDK, and
 * both answer at once.
 */
package com.velvovik.adapters.mintegral

import android.app.Activity
import com.velvovik.mediation.i
import com.mbridge.msdk.out.MBridgeIds

/**
 * Mintegral's bid interstitial unit, built by the bidding for the ids whose bid token won. The Mintegral
 * SDK's ad loaders are not part of this build: a load answers as a load that no ad filled, and a
 * show finds no ad ready.
 */
internal class MintegralInterstitialAd(mbIds: MBridgeIds) : i(mbIds.unitId) {

    /**
     * 3 is the No fill code of AdErrorUtils.
     */
    override fun l0() = Z(3)

    override fun s0(activity: Activity) = e0()
}
