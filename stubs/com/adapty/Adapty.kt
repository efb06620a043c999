// Stand-in for the Adapty SDK (io.adapty:android-sdk), which the build cannot use: only the
// members the project calls. Billing answers unpaid: the profile has no access levels and no
// subscriptions. Paywalls are served from a JSON file that a run names in the system property
// `adapty.paywalls` ({"placement id": [{"vendorProductId", "title", "price"}, ...]}); a placement the
// file lacks, or a run naming no file, gets no paywall.
package com.adapty

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.models.AdaptyPaywallProduct
import java.io.File
import java.util.UUID
import org.json.JSONObject

object Adapty {

    private val profile = AdaptyProfile(UUID.randomUUID().toString(), emptyMap(), emptyMap())

    private var onProfileUpdatedListener: OnProfileUpdatedListener? = null

    // The stand-in reaches no server, so activating starts nothing.
    fun activate(context: Context, config: AdaptyConfig) {
    }

    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(AdaptyResult.Success(profile))
    }

    /**
     * The locale is ignored here, while the SDK uses it to pick the paywall's localization.
     */
    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        val file = System.getProperty("adapty.paywalls")?.let(::File)?.takeIf { it.isFile }
        val products = file?.let { JSONObject(it.readText()).optJSONArray(placementId) }
        if (products == null) {
            callback.onResult(AdaptyResult.Error(AdaptyError("No paywall for placement $placementId")))
            return
        }
        val offer = (0 until products.length()).map { products.getJSONObject(it) }.map {
            AdaptyPaywallProduct(it.getString("vendorProductId"), it.optString("title"), it.optString("price"))
        }
        callback.onResult(AdaptyResult.Success(AdaptyPaywall(offer)))
    }

    /**
     * The listener is only stored and nothing here calls it, whereas the SDK calls it each time
     * the profile changes.
     */
    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        onProfileUpdatedListener = listener
    }

    fun interface OnProfileUpdatedListener {
        fun onProfileReceived(profile: AdaptyProfile)
    }
}
