/*
 * Bridges the base unit's members to named ones: the final overrides below send each base call to
 * the open member an adapter implements, and the other members expose base values under readable
 * names. Adapters override loadAd, clear, releaseTarget, isAdReady and adView; the final modifier
 * keeps them from overriding the base members.
 */
package com.velvovik.mediation

import android.content.Context
import android.view.View
import com.velvovik.sdk.nativead.NativeAdContentView

/**
 * A network's native ad unit as the native adapters extend it: a banner unit whose view is the
 * native ad's content view, with the shrunk banner members under the names the native adapters
 * use. The adapter loads in [loadAd] on the main thread and sets [adView] once its content view
 * is built.
 */
abstract class MediationNativeAgent(unitId: String) : j(unitId) {

    /** The content view of the loaded native ad, or null before it is built. */
    open var adView: View? = null

    /** The host's view to show native ads in, or null to build a new content view. */
    var nativeTemplate: NativeAdContentView? = null

    val adContext: Context
        get() = O()

    val adUnitId: String
        get() = t()

    /** The network's id of the loaded ad's creative. */
    var creativeIdentifier: String?
        get() = f()
        set(value) = C(value)

    /**
     * By default this defers to the base class's own R. R itself is routed back here, so an
     * override replaces the base check.
     */
    open val isAdReady: Boolean
        get() = super.R()

    /** Loads the network's native ad; runs on the main thread. */
    abstract fun loadAd()

    /** Lets go of a network object the unit held, handed over by [destroyTarget]. */
    open fun releaseTarget(target: Any) {
    }

    /** Releases the native ad; overrides call super first. */
    open fun clear() {
        // The base class's own l only runs through this call, since l is routed to clear.
        super.l()
    }

    /** Hands the network object to [releaseTarget] on the SDK's thread. */
    fun destroyTarget(target: Any?) = L(target)

    fun notifyAdImpression() = f0()

    fun notifyAdClicked() = W()

    final override fun z0(): View? = adView

    final override fun R(): Boolean = isAdReady

    final override fun l0() = m0()

    final override fun k0() = loadAd()

    final override fun i0(target: Any) = releaseTarget(target)

    final override fun l() = clear()
}
