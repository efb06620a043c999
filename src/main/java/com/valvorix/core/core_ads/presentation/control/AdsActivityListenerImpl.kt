/*
 * Activity creation hook that builds and initializes the CAS mediation manager the first time, and
 * logs the AppType when it does so.
 */
package com.valvorix.core.core_ads.presentation.control

import android.app.Activity
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.CAS
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.logger.Logger

/**
 * Starts the CAS mediation manager for interstitials when the main activity is created; the app
 * package is the manager id. A manager already started is kept.
 */
class AdsActivityListenerImpl(
    private val type: AppType
) : AdsActivityListener {

    override fun onActivityCreate(activity: Activity) {
        // A non-null getManager result means a manager already exists, so this call leaves it as
        // is and initializes nothing.
        if (CAS.getManager() != null) return
        Logger.logInfo("CAS manager init for $type")
        CAS.buildManager()
            .withManagerId(activity.packageName)
            .withAdTypes(AdType.Interstitial)
            .initialize(activity)
    }
}
