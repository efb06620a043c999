// Stand-in for the Adapty SDK (io.adapty:android-sdk), which the build cannot use: only the
// members the project calls. Billing answers unpaid: the profile has no access levels and no
// subscriptions, and no paywall is served.
package com.adapty

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import java.util.UUID

object Adapty {

    private val profile = AdaptyProfile(UUID.randomUUID().toString(), emptyMap(), emptyMap())

    private var onProfileUpdatedListener: OnProfileUpdatedListener? = null

    // The stand-in reaches no server, so activating starts nothing.
    fun activate(context: Context, config: AdaptyConfig) {
    }

    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(AdaptyResult.Success(profile))
    }

    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        callback.onResult(AdaptyResult.Error(AdaptyError("No paywall for placement $placementId")))
    }

    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        onProfileUpdatedListener = listener
    }

    fun interface OnProfileUpdatedListener {
        fun onProfileReceived(profile: AdaptyProfile)
    }
}
