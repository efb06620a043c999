/*
 * Records the current, resumed, started and last-seen activity from lifecycle callbacks, as weak
 * references. Register must run first; until then every getter returns null. Each callback updates
 * only the slots its stage affects, and clearing compares by identity, so a late callback from one
 * activity never wipes another activity's slot.
 */
package com.valvorix.common.common_utils.ui.activities_watcher

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows every activity of the application through its lifecycle callbacks. Activities are held
 * weakly, so tracking never keeps a finished activity alive.
 */
class ActivityTrackerImpl : ActivityTracker, Application.ActivityLifecycleCallbacks {

    // The activity that most recently was created, started or resumed, until it is destroyed
    private var currentActivity: WeakReference<Activity>? = null
    private var resumedActivity: WeakReference<Activity>? = null
    private var startedActivity: WeakReference<Activity>? = null
    // The activity seen last in any callback; kept after it is destroyed
    private var lastActivity: WeakReference<Activity>? = null

    override fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun getCurrentActivity(): Activity? = currentActivity?.get()

    override fun getResumedActivity(): Activity? = resumedActivity?.get()

    override fun getStartedActivity(): Activity? = startedActivity?.get()

    override fun getLastActivity(): Activity? = lastActivity?.get()

    /**
     * Each of the three show calls marks the activity as both current and last seen.
     */
    private fun show(activity: Activity) {
        currentActivity = WeakReference(activity)
        lastActivity = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivity = WeakReference(activity)
        show(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = WeakReference(activity)
        show(activity)
    }

    /**
     * Example: A opens B; A pauses, B is created, started and resumed, then A stops, leaving
     * current, resumed and started on B and last on A.
     */
    override fun onActivityPaused(activity: Activity) {
        lastActivity = WeakReference(activity)
        if (resumedActivity?.get() === activity) resumedActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        lastActivity = WeakReference(activity)
        if (startedActivity?.get() === activity) startedActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    /**
     * Going back from B to A, A resumes before B is destroyed, so current already points at A and
     * is kept.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity?.get() === activity) currentActivity = null
    }
}
