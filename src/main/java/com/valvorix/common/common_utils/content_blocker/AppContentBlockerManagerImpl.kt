/*
 * Decides whether content is blocked by asking the Play in-app update API, through the activity
 * that ActivityTracker reports as current, whether an update is available. The result is true only
 * when Play reports UPDATE_AVAILABLE; a missing activity or a failed query gives false.
 */
package com.valvorix.common.common_utils.content_blocker

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppContentBlockerManagerImpl(private val activitiesWatcher: ActivityTracker) : ContentBlocker {
    override suspend fun isContentBlocked(): Boolean {
        // suspendCoroutine cannot be cancelled, so the caller stays suspended until one of the
        // listeners resumes it. Each call creates a new AppUpdateManager.
        return suspendCoroutine { cont ->
            val activity: Activity? = activitiesWatcher.getCurrentActivity()
            if (activity != null) {
                val appUpdateManager = AppUpdateManagerFactory.create(activity)
                appUpdateManager.appUpdateInfo
                    .addOnSuccessListener { info ->
                        cont.resume(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                    }
                    .addOnFailureListener {
                        cont.resume(false)
                    }
            } else {
                cont.resume(false)
            }
        }

    }
}
