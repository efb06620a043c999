/*
 * Base for consent UI back ends, run as a Runnable on the main thread. run shows the platform on
 * the held activity. A platform that tracks the session's activity instead waits, clearing its
 * activity, while another ad or the Google AdActivity is in front. attachActivity and
 * detachActivity move such a platform between activities, and every result goes through
 * notifyResult to ConsentManager.onPlatformResult.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.util.Log
import com.cleversolutions.ads.ConsentFlow.ConsentFlowListener
import com.velvovik.internal.services.Session
import com.velvovik.internal.content.ContentSettings

internal abstract class ConsentPlatform : Runnable {

    internal var activity: Activity? = null
    /**
     * True when the activity came from the flow. Such a platform ignores attach and detach and
     * fails with 12 instead of waiting.
     */
    internal var isExplicitActivity = false

    var listener: ConsentFlowListener? = null
    var flowTag: String? = null
    var gdprApplies = false

    fun attachActivity(activity: Activity) {
        if (!isExplicitActivity && activity != this.activity) {
            this.activity = activity
            run()
        }
    }

    fun detachActivity(activity: Activity) {
        if (!isExplicitActivity && activity == this.activity) {
            this.activity = null
            // Status 14 keeps the platform active in ConsentManager, so the flow can continue on
            // the next activity below.
            notifyResult(14)

            // If have another active Activity
            val nextActivity = Session.getContextService().activity
            if (nextActivity != null && activity != nextActivity) {
                this.activity = nextActivity
                run()
            }
        }
    }

    abstract fun show(activity: Activity)
    abstract fun checkStatus(): Int

    open fun notifyResult(status: Int) {
        Session.consentManager().onPlatformResult(this, status)
    }

    override fun run() {
        val current = activity
        if (current != null && !current.isFinishing) {
            if (!isExplicitActivity) {
                val currentAd = ContentSettings.getCurrent()
                val adActivityName = current.javaClass.name
                // Postpone while other ad is shown
                // or the AdActivity is in front
                if (currentAd != null || adActivityName == "com.google.android.gms.ads.AdActivity") {
                    activity = null
                    return
                }
            }
            val manager = Session.consentManager()
            if (Session.isDebugLogEnabled()) {
                Log.println(
                    Log.DEBUG, "CAS.AI", "Consent Flow: Present on: ${current.javaClass.name}"
                )
            }
            show(current)
        } else {
            activity = null
            if (isExplicitActivity) {
                notifyResult(12)
            } else {
                val manager = Session.consentManager()
                if (Session.isDebugLogEnabled()) {
                    Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Waiting for the Activity")
                }
            }
        }
    }

}
