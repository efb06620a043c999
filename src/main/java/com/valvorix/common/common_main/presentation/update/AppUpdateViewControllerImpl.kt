/*
 * Asks Google Play whether a newer build exists. Only when an update is available, the immediate
 * type is allowed and the offered version code exceeds the given one, it reports that code through
 * the callback and then starts the immediate update flow.
 */
package com.valvorix.common.common_main.presentation.update

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateViewControllerImpl : UpdatePresenter {
    override fun tryUpdate(latestVersionCode: Int, activity: AppCompatActivity, onTryingUpdate: (Int) -> Unit) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // This runs after the asynchronous lookup finishes, and a failed lookup does nothing.
        // Example: given 40 while Play offers 42, the flow starts; given 42, the check 42 < 42
        // fails and nothing happens.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
                latestVersionCode < appUpdateInfo.availableVersionCode()
            ) {
                onTryingUpdate(appUpdateInfo.availableVersionCode())
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
    }
}
