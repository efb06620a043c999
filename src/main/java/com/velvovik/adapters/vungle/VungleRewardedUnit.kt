/*
 * Extends VungleInterstitialAd. The l0 override builds an ad with this unit as listener and adds
 * the session user id only when it is non-empty. It then loads adMarkup and passes the ad to
 * setFullscreenAd.
 */
package com.velvovik.adapters.vungle

import com.velvovik.internal.services.Session
import com.vungle.ads.BaseAd
import com.vungle.ads.x0
import com.vungle.ads.z0

internal class VungleRewardedUnit(unitId: String, placementId: String)
    : VungleInterstitialAd(unitId, placementId), z0 {

    override fun l0() {
        val ad = x0(O().applicationContext, t())
        ad.setAdListener(this)
        if (Session.userId.isNotEmpty()) ad.setUserId(Session.userId)
        ad.load(adMarkup)
        setFullscreenAd(ad)
    }

    override fun onAdRewarded(baseAd: BaseAd) {
        Y()
    }

}
