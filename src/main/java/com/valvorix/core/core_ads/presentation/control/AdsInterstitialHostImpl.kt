/*
 * Runs the caller's continuation unless the activity is already finishing.
 */
package com.valvorix.core.core_ads.presentation.control

import android.app.Activity

/**
 * Runs the consent step before ads start on the activity, then hands control back through the
 * callback. No consent form is configured for this app, so the callback runs at once.
 */
class AdsInterstitialHostImpl : AdsInterstitialHost {

    override fun showInterstitial(activity: Activity, aVar: () -> Unit) {
        // A finishing activity returns without calling aVar, so the caller's next step is dropped,
        // not deferred.
        if (activity.isFinishing) return
        aVar()
    }
}
