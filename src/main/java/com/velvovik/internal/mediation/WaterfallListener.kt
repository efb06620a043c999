/*
 * Joins the mediation listener and the adapter init listener into one waterfall callback. Its
 * default methods route the generic callbacks to the waterfall's own names, so an implementer only
 * writes onAgentFailed, onAgentLoadFailed and onNetworkReady. WaterfallContext is the read-only
 * view of what a waterfall runs for.
 */
package com.velvovik.internal.mediation

import android.content.Context
import com.velvovik.mediation.AdapterInitListener
import com.velvovik.mediation.MediationAd
import com.velvovik.mediation.NetworkAdapter
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.AdType

/**
 * Hears the agents a waterfall loads and the adapters it waits for: onAgentFailed takes an agent
 * that finished its load (loaded), onAgentLoadFailed one that failed to load, and onNetworkReady
 * an adapter that has its initialization result.
 */
internal interface WaterfallListener : MediationListener, AdapterInitListener {
    fun onAgentFailed(agent: MediationAd)

    fun onAgentLoadFailed(agent: MediationAd)

    fun onNetworkReady(wrapper: NetworkAdapter)

    override fun onAdUnitLoaded(unit: MediationAd) = onAgentFailed(unit)

    override fun onAdUnitFailed(unit: MediationAd) = onAgentLoadFailed(unit)

    /**
     * Adapter init results reach the waterfall as onNetworkReady through this default.
     */
    override fun connectWrapper(wrapper: NetworkAdapter) = onNetworkReady(wrapper)
}

/**
 * What a waterfall runs for: the ad type, its name in the log, the banner size (null for other
 * types) and the context its agents load in.
 */
internal interface WaterfallContext {
    val type: AdType

    val name: String

    val adSettings: AdSettings?

    val context: Context?
}
