package com.velvovik.adapters.vungle

import com.vungle.ads.BaseAd
import com.vungle.ads.x0
import com.vungle.ads.z0

class VungleRewardedUnit(unitId: String, placementId: String)
    : VungleInterstitialAd(unitId, placementId), z0 {

    override fun loadAd() {
        val ad = x0(context.applicationContext, adUnitId)
        ad.setAdListener(this)
        if (userId.isNotEmpty()) ad.setUserId(userId)
        ad.load(adMarkup)
        attachAd(ad)
    }

    override fun onAdRewarded(baseAd: BaseAd) {
        notifyRewarded()
    }

}
