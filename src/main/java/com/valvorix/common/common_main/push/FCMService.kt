/*
 * Receives Firebase Cloud Messaging callbacks and passes them to injected helpers. onCreate has to
 * finish first: it pulls this module's dependencies from the application, initializes
 * CommonMainComponent and fills the two lateinit fields, which the message and token callbacks
 * then read. Incoming messages go to FcmNotificationsHelper, and refreshed tokens go to
 * PushSettingsInteractor.
 */
package com.valvorix.common.common_main.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy

class FCMService : FirebaseMessagingService() {
    /**
     * Set by injectFcmService in onCreate; the dagger Lazy wrappers defer building each helper
     * until its first get() in a callback.
     */
    lateinit var pushSettingsInteractor: Lazy<PushSettingsInteractor>
    lateinit var notificationsHelper: Lazy<FcmNotificationsHelper>

    override fun onCreate() {
        super.onCreate()

        // The application exposes module dependencies through a map keyed by dependency class
        val dependencies = ((applicationContext.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(CommonMainDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: error("Can not find component dependencies for ${CommonMainDependencies::class.java} $applicationContext")

        // The map lookup fails with IllegalStateException if the application is not a MapProvider
        // or has no entry. Init must run before getComponent, which injects the fields both
        // callbacks rely on.
        CommonMainComponent.init(dependencies as CommonMainDependencies)
        CommonMainComponent.getComponent()
            .injectFcmService(this)
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.logDebug("FCM Message data payload: ${remoteMessage.data}")
        Logger.logDebug("FCM Message notification: ${remoteMessage.notification?.body}")
        notificationsHelper.get().handleMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        Logger.logDebug("FCM Refreshed token: $token")
        pushSettingsInteractor.get().onNewToken(token)
    }
}
