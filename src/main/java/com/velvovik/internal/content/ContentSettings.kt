/*
 * One volatile companion slot holds the current show. start sets it, and show clears it only while
 * it still points to this instance, so a newer show's entry is never cleared by an older one.
 */
package com.velvovik.internal.content

import android.app.Activity
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.mediation.MediationRequest
import com.cleversolutions.ads.AdLoadCallback

/**
 * One show of a full screen ad: started with its load mode it becomes the current content (the
 * manager is busy until it ends), and shown in an activity it shows the best ready ad of the
 * request, or tells the callback that none was ready.
 */
internal class ContentSettings(
    private val request: MediationRequest,
    private val callback: AdLoadCallback?
) {

    private var loadMode = 0

    fun start(loadMode: Int) {
        this.loadMode = loadMode
        current = this
    }

    fun show(activity: Activity) {
        val agent = request.pickBestUnit()
        if (agent == null) {
            if (current == this) current = null
            // With no ready unit the callback gets "Ad not ready" (1001), and the interval timer
            // does not start.
            callback?.onAdFailedToLoad(request.type, AdsUtils.errorMessage(1001))
            return
        }
        // The interval clock starts before the agent shows, so ContentTimer counts from the show
        // call.
        ContentTimer.onContentShown()
        agent.showWithActivity(activity)
        if (current == this) current = null
    }

    companion object {
        @Volatile
        private var current: ContentSettings? = null

        fun getCurrent(): ContentSettings? = current
    }
}
