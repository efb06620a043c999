/*
 * Process-wide singleton that holds the SDK's shared state: flags, the context service, privacy
 * settings, the adapter registry, the built managers, the consent manager, the return-to-app ad,
 * the targeting data and the connection state. The getters that need a context go through
 * getContextService, which throws until one is set. Work that needs a resumed activity waits in
 * activityWaiters and goes to the background executor when an activity resumes.
 */
package com.velvovik.internal.services

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Log
import android.app.Activity
import com.velvovik.internal.RemoteData
import com.velvovik.internal.consent.ConsentManager
import com.velvovik.internal.impl.AdsManagerImpl
import com.velvovik.mediation.ContextService
import com.velvovik.mediation.PrivacySettings
import com.velvovik.sdk.base.TaskExecutor
import com.velvovik.internal.impl.ManagerBuilderImpl
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The mediation SDK's session: the state the SDK's parts share for the life of the process. The
 * SDK is enabled unless turned off; test mode lets errors on the SDK's handlers escape instead of
 * only being reported. The context service comes from the manager builder that starts the SDK.
 * Demo ad mode, the user id and the option flags are the publisher's settings.
 */
internal object Session {

    private var enabled = true
    private var testMode = false
    private val errorReporter = ErrorReporter()
    /**
     * Set when the SDK starts. It is read through getContextService, which throws while it is
     * null, or read directly where null is a valid answer.
     */
    private var contextService: ContextService? = null
    private var debugMode = false
    private var demoAdMode = false
    private var optionFlags = 0
    var userId: String = ""
    private val privacySettings = PrivacySettings()
    private val adapterRegistry = AdapterRegistry()
    /**
     * Guarded by its own lock; onActivityResumed empties it.
     */
    private val activityWaiters = mutableListOf<Runnable>()

    fun get(): Session = this

    fun isEnabled(): Boolean = enabled

    fun isTestMode(): Boolean = testMode

    fun getErrorReporter(): ErrorReporter = errorReporter

    fun setContextService(service: ContextService) {
        contextService = service
    }

    fun getContextService(): ContextService =
        contextService ?: throw IllegalStateException("The SDK is not initialized: no context service")

    fun isDebugLogEnabled(): Boolean = debugMode

    fun isDebugMode(): Boolean = debugMode

    fun isDemoAdMode(): Boolean = demoAdMode

    fun getOptionFlags(): Int = optionFlags

    fun getUserID(): String = userId

    fun getPrivacySettings(): PrivacySettings = privacySettings

    fun getAdapterRegistry(): AdapterRegistry = adapterRegistry

    /**
     * The value of the app's manifest meta-data under key, or "" when there is none.
     */
    fun getMetaData(key: String): String {
        // Throws IllegalStateException before the SDK is initialized. A missing package, a missing
        // meta-data bundle and a missing key all give the same result as an absent key.
        val context = getContextService().getApplication()
        return try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(key)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * Runs action on the background handler once an activity is resumed. Returns false when no
     * activity can be followed (the context service does not track activities).
     */
    fun waitForActivity(action: Runnable): Boolean {
        // Only ActivityContextService reports resumes back here, so with any other service the
        // action would wait forever; returning false lets the caller run it itself.
        if (contextService !is ActivityContextService) return false
        synchronized(activityWaiters) { activityWaiters.add(action) }
        return true
    }

    /**
     * An activity of the app was resumed: the actions that waited for one run now.
     */
    fun onActivityResumed() {
        // The list is swapped out under the lock and posted outside it, so an action added while
        // these are posted waits for the next resume.
        val waiting = synchronized(activityWaiters) {
            activityWaiters.toList().also { activityWaiters.clear() }
        }
        // Each action runs on the background handler, not on the main thread that delivered the
        // resume.
        waiting.forEach { TaskExecutor.postOnBackground(it) }
    }

    // The managers, the consent flow and the return-to-app ad (the manager builder's and the
    // consent flow's part of the session).

    private val managers = HashMap<String, AdsManagerImpl>()
    private val consentManager = ConsentManager()
    private var returnToAppAd: ManagerCallback? = null

    /** The remote configuration last applied, read by the consent flow. */
    var remoteData = RemoteData()

    /**
     * The app started the SDK in a process other than its main one: the SDK stays off there.
     */
    fun onSecondProcess() {
        enabled = false
    }

    fun register(manager: AdsManagerImpl) {
        // Keyed by managerId, so registering a second manager with the same id replaces the first.
        synchronized(managers) { managers[manager.managerId] = manager }
    }

    /** The manager already built for the CAS id, or null. */
    fun findManager(managerId: String): AdsManagerImpl? = synchronized(managers) { managers[managerId] }

    fun consentManager(): ConsentManager = consentManager

    /**
     * The consent flow was given an activity: the SDK takes it as the activity in front.
     */
    fun rememberActivity(activity: Activity) {
        (contextService as? ActivityContextService)?.onActivityResumed(activity)
    }

    /**
     * A consent flow ended: the adapters read the user's privacy choices again.
     */
    fun resetConsentFlow() {
        adapterRegistry.onUserPrivacyChanged(privacySettings)
    }

    fun getReturnToAppAd(): ManagerCallback? = returnToAppAd

    fun setReturnToAppAd(ad: ManagerCallback?) {
        returnToAppAd = ad
    }

    /**
     * Collects the runtime errors caught on the SDK's threads, each with the name of the thread
     * kind it came from.
     */
    class ErrorReporter {
        fun appendRuntimeError(error: Throwable, source: String) {
            // Only logs a warning with the error's class and message; the stack trace is not kept.
            Log.println(Log.WARN, "CAS.AI", "Runtime error on $source thread: ${error.javaClass.name}: ${error.message}")
        }
    }

    // The mediation manager's part (manager, request, waterfall, bidding): logging, the managers
    // and their settings, the connection, the targeting of bid requests and the held requests.

    private var builder: ManagerBuilderImpl? = null
    /**
     * The lambda reads contextService on every query, so the connection state follows a context
     * service set after this object was built and reports an unknown state until then.
     */
    private val connectionState = ConnectionState { contextService?.getContextOrNull() }

    /** Prices in the log: two to five decimals. */
    val formatForPrice = DecimalFormat("0.00###", DecimalFormatSymbols.getInstance(Locale.ENGLISH))

    /**
     * One instance for the process; its user agent is read once, when the session is first used.
     */
    val targeting = TargetingData()

    fun connectivity(): ConnectionState = connectionState

    /**
     * Whether task must wait: while the app tracks activities and none is resumed, the task is
     * held and runs once one is.
     */
    fun isPostponed(task: Runnable): Boolean {
        // Without a context service nothing is held, and the caller runs the task now.
        val service = contextService ?: return false
        if (service.getActivity() != null) return false
        // The task is held only when the service tracks activities; otherwise this returns false,
        // and the caller runs the task even with no activity.
        return waitForActivity(task)
    }

    /** Banners wait for no delay between requests here (ms). */
    fun bannerDelayMillis(): Int = 0

    fun setBuilder(builder: ManagerBuilderImpl) {
        this.builder = builder
    }

    /** A test value that the publisher set in the builder's extras, or null. */
    fun getTestValue(name: String): String? = builder?.extras?.get(name)?.toString()

    /**
     * Throws before the SDK is initialized; the activity context and the application context reach
     * the same app-wide file.
     */
    fun getPlacementStore(): SharedPreferences =
        PlacementStore.getPreferences(getContextService().getContext())

    /**
     * Off the SDK's background thread the task is posted there (true); on it, the caller goes on
     * itself (false).
     */
    fun postTask(task: Runnable): Boolean {
        // Called from the main thread, the task is queued and true returned. Called from inside a
        // task already on the background looper, false tells the caller to run the task inline.
        if (Looper.myLooper() == TaskExecutor.backgroundHandler.looper) return false
        TaskExecutor.postOnBackground(task)
        return true
    }
}
