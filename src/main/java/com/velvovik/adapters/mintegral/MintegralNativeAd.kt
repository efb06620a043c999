/*
 * Passes the Mintegral unit id to its native base agent. Its only override answers a load at once.
 */
package com.velvovik.adapters.mintegral

import com.velvovik.mediation.MediationNativeAgent
import com.mbridge.msdk.out.MBridgeIds

/**
 * Mintegral's bid native unit, served in a banner slot, built by the bidding for the ids whose
 * bid token won. The Mintegral SDK's ad loaders are not part of this build: a load answers as a
 * load that no ad filled, and no content view is built.
 */
internal class MintegralNativeAd(mbIds: MBridgeIds) : MediationNativeAgent(mbIds.unitId) {

    /**
     * 3 is the No fill code of AdErrorUtils.
     */
    override fun loadAd() = Z(3)
}
