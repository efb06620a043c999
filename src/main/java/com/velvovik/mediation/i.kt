/*
 * Maps the mediation ad's lifecycle onto short adapter names. startLoad, showWithActivity, dispose
 * and applyTarget are final and forward to l0, s0, l and i0, so adapters override those instead.
 * Results go back through thin callbacks, each a single call into the base class. m0 lets an
 * adapter move its load onto the main thread, where k0 runs and any throw becomes a load failure.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import com.velvovik.sdk.base.TaskExecutor

/**
 * A network's ad unit as the ad network adapters extend it: the mediation ad under the SDK's
 * shrunk member names. The adapter loads in [l0] (or on the main thread in [k0], through [m0]),
 * shows in [s0] and answers through the calls below, each the mediation ad's own step.
 */
abstract class i(placementId: String) : MediationAd(placementId) {

    /** The network's object id of the loaded ad, set by [C] and read by [f]. */
    private var networkObjectId: String? = null

    /** Loads the network ad. */
    abstract fun l0()

    /** Shows the loaded ad on the activity. */
    abstract fun s0(activity: Activity)

    /** Loads on the main thread: for adapters whose [l0] hands the load to [m0]. */
    open fun k0() {
    }

    /**
     * Final, so the base load path always ends in the adapter's l0.
     */
    final override fun startLoad() = l0()

    /**
     * Final, so showing always goes through s0.
     */
    final override fun showWithActivity(activity: Activity) = s0(activity)

    /** Whether the ad is loaded and may be shown. */
    open fun R(): Boolean = isLoadedState()

    /** Starts a new load of the unit. */
    fun k() = prepareLoad()

    /** Runs [k0] on the main thread; a throw there fails the load. */
    fun m0() {
        // The post returns at once and k0 runs later on the main thread, so the caller of m0
        // cannot assume the load has started.
        TaskExecutor.instance.postOnMain(Runnable {
            try {
                k0()
            } catch (e: Throwable) {
                // The throwable's toString becomes the message, with code 0 and, through a0, the
                // default ttl of -1.
                b0(e.toString(), 0)
            }
        })
    }

    /** Releases the network ad; overrides call super first. */
    open fun l() {
        // Calls the base dispose; an override that skips super leaves the base release undone.
        super.dispose()
    }

    /**
     * Final, so dispose always runs through l and its overrides.
     */
    final override fun dispose() = l()

    /** Lets go of a network object the ad held (a view, an ad): called through [L]. */
    open fun i0(target: Any) {
    }

    /**
     * The base class hands targets here; adapters override i0, not applyTarget.
     */
    final override fun applyTarget(target: Any) = i0(target)

    /** Hands the network object to [i0] on the SDK's thread. */
    fun L(target: Any?) = runDelayed(target)

    /** The unit's placement id. */
    fun t(): String = getLabel()

    /** The id the unit reports itself by. */
    open fun b(): String = t()

    /** The network the ad comes from. */
    open fun h(): String = getSourceInfo().getNetwork()

    /** The activity in front; a load that needs one fails without it. */
    fun M(): Activity = getActivity2() ?: throw ActivityNotFoundException("No activity in front")

    /** The context to build network ads with. */
    fun O(): Context = getContext2()

    /**
     * Stored as given; passing null clears it.
     */
    fun C(id: String?) {
        networkObjectId = id
    }

    fun f(): String? = networkObjectId

    /** Whether the loaded ad may be kept for a later show. */
    fun q0(enabled: Boolean) = setCacheEnabled(enabled)

    /**
     * Passes the flag to setFlagSet unchanged.
     */
    fun r0(enabled: Boolean) = setFlagSet(enabled)

    /** The ad loaded. */
    fun d0() = onAdLoaded()

    /** The load failed with the message and code; the unit may retry after ttl milliseconds. */
    fun a0(message: String?, code: Int, ttl: Int = -1) = onAdFailedToLoad(message, code, ttl)

    /**
     * The ttl falls back to -1.
     */
    fun b0(message: String?, code: Int) = a0(message, code)

    /** The load failed with the code's default message. */
    fun Z(code: Int) = loadWithDefaultError(code)

    /** The ad was not ready when shown. */
    fun e0() = onAdNotReady()

    /** Showing failed with the error. */
    fun c0(error: Throwable) = onShowFailed(error)

    /** The ad is shown. */
    fun h0() = onShowContent()

    /** The network counted an impression. */
    fun f0() = notifyDisplayed()

    /**
     * Reports a click to the base class.
     */
    fun W() = onAdClicked()

    /** The ad is closed. */
    fun X() = hideContent()

    /** The user earned the reward. */
    fun Y() = logMessage("Reward earned", true)

    /**
     * Logs the message through the base logError.
     */
    fun t0(message: String) = logError(message)
}
