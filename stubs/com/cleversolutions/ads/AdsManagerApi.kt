/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) mediation manager API, with the members
 * the mediation's manager in com.velvovik overrides: its second chain of queued work, whether an
 * interstitial can be shown now, and the interstitial show.
 */
package com.cleversolutions.ads

import android.app.Activity

interface AdsManagerApi : AdManager {
    val secondaryScheduler: Any

    fun isInterstitialAvailable(): Boolean

    fun showInterstitial(activity: Activity, callback: AdLoadCallback?)
}
