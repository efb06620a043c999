/*
 * Each callback except onContentHidden names the ad it concerns. Failures carry a Throwable, and
 * revenue comes with a value and a precision code.
 */
package com.velvovik.internal.content

import com.velvovik.mediation.MediationAd

/**
 * Hears what happens to an ad while it is shown: shown, displayed, clicked, paid, hidden, or
 * failed to load or show.
 */
interface ContentListener {
    fun onLoadFailed(ad: MediationAd, error: Throwable)

    fun onContentShown(ad: MediationAd)

    fun onShowFailed(ad: MediationAd, error: Throwable)

    fun onAdDisplayed(ad: MediationAd)

    fun onAdRevenue(ad: MediationAd, value: Double, precision: Int)

    fun onAdClicked(ad: MediationAd)

    fun onContentHidden()
}
