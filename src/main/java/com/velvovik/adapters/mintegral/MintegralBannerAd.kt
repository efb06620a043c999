/*
 * A banner agent keyed by the Mintegral unit id. Both overrides answer at once and never touch the
 * Mintegral SDK.
 */
package com.velvovik.adapters.mintegral

import android.view.View
import com.velvovik.mediation.j
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBridgeIds

/**
 * Mintegral's bid banner unit, built by the bidding for the ids whose bid token won. The
 * Mintegral SDK's ad loaders are not part of this build: a load answers as a load that no ad
 * filled, and there is no banner view.
 */
internal class MintegralBannerAd(
    mbIds: MBridgeIds,
    bannerSize: BannerSize
) : j(mbIds.unitId) {

    override fun z0(): View? = null

    /**
     * 3 is the No fill code of AdErrorUtils.
     */
    override fun l0() = Z(3)
}
