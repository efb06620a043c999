/*
 * Coordinates one consent flow at a time for the SDK. applyBuilderConfig copies the caller's
 * activity and tag into the internal auto flow, or drops that flow when auto present is off.
 * applyConsentData then stores the remote form type and, at most once, posts presentFlow to the
 * main thread. presentFlow chooses a platform, stores it in activePlatform, and either runs it on
 * main or reports its status at once. Results come back through onPlatformResult, and finishFlow
 * clears the state before the listener is notified on the main thread.
 */
package com.velvovik.internal.consent

import android.util.Log
import com.velvovik.internal.AdRequest
import com.velvovik.internal.RemoteData
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.Session
import com.velvovik.sdk.base.TaskExecutor
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.ConsentFlow.ConsentFlowListener
import com.google.android.ump.UserMessagingPlatform

internal class ConsentManager : AdRequest {

    /**
     * Flow used for automatic presentation. It becomes null once used or declined, so the
     * automatic path runs at most once.
     */
    private var autoFlow: ConsentFlow? = ConsentFlow()
    private var presented = false
    /**
     * Remote form type, 1 until applyConsentData runs. The value 0 makes both presentation paths
     * end without any UI.
     */
    private var formType = 1
    /**
     * Non-null while a platform is in progress, so presentFlow rejects a second request with
     * status 13.
     */
    private var activePlatform: ConsentPlatform? = null

    override fun getName(): String = "Consent Flow"

    fun applyBuilderConfig(builder: ManagerBuilderImpl) {
        val flow = autoFlow ?: return
        // Nothing changes when the builder has no flow. A flow without auto present discards the
        // internal one, so applyConsentData later returns early.
        val userFlow = builder.consentFlow ?: return
        if (userFlow.isAutoPresent) {
            userFlow.consume()
            if (userFlow.activity != null) {
                flow.activity = userFlow.activity
            }
            if (userFlow.flowTag != null) {
                flow.flowTag = userFlow.flowTag
            }
        } else {
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Auto present disabled")
            }
            autoFlow = null
        }
    }

    fun applyConsentData(data: RemoteData) {
        formType = data.formType
        val flow = autoFlow ?: return
        // Cleared before any check, so a second arrival of remote data cannot trigger another
        // automatic presentation.
        autoFlow = null
        if (!flow.isAutoPresent) return
        // With form type 0 no UI is shown: the status is 5 when remote data is restricted and 4
        // otherwise. No listener is passed, so only the debug log reports it.
        if (formType == 0) {
            flow.consume()
            notifyStatus(
                if (Session.remoteData.isRestricted()) 5
                else 4,
                null
            )
            return
        }
        if (Session.isDebugLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Presented automatically")
        }
        // Set here rather than in presentFlow, so isPresented is true while the post to the main
        // thread is pending.
        presented = true

        TaskExecutor.instance.postOnMain {
            presentFlow(flow, false)
        }
    }

    /**
     * explicit becomes the platform's gdprApplies, so a requested flow bypasses checkStatus's
     * early obtained or not-required result.
     */
    internal fun presentFlow(flow: ConsentFlow, explicit: Boolean) {
        autoFlow = null
        if (activePlatform != null) {
            flow.consume()
            // Another dialog is already shown
            notifyStatus(13, null)
            return
        }

        // finishFlow gets no listener here, so it only resets state and the session's flow; the
        // status that follows depends on the restricted flag.
        if (formType == 0) {
            finishFlow(5, null)
            flow.consume()
            notifyStatus(
                if (Session.remoteData.isRestricted()) 5
                else 4,
                null
            )
        } else {
            var activity = flow.activity
            val explicitActivity: Boolean
            // Without an activity on the flow, the session's current activity is used and the
            // platform may follow activity changes. A flow-supplied activity is pinned and
            // remembered by the session.
            if (activity == null) {
                activity = Session.getContextService().activity
                explicitActivity = false
            } else {
                explicitActivity = true
                Session.rememberActivity(activity)
            }

            val appContext = activity?.applicationContext
                ?: Session.getContextService().appContext
            // With no context at all, the flow ends with status 12, logged as failed without UI
            // Context.
            if (appContext == null) {
                finishFlow(12, null)
                flow.consume()
                notifyStatus(12, null)
                return
            }
            presented = true
            // The Google UMP library is optional
            val umpClass = try {
                UserMessagingPlatform::class.java
            } catch (e: Throwable) {
                null
            }
            var umpPlatform: ConsentPlatform? = null
            // UMP is chosen only when the library is present and either form type is 2 or stored
            // IAB vendor consents exist. Otherwise, or if construction throws, SimpleGdprPlatform
            // is used.
            if (umpClass != null
                && (formType == 2
                        || ConsentPreferences.hasVendorConsents())
            ) {
                if (Session.isDebugLogEnabled()) {
                    Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Google User Messaging platform")
                }
                umpPlatform = try {
                    ConsentDialogFactory.createPlatform(appContext)
                } catch (e: Exception) {
                    null
                }
            }
            val platform = umpPlatform ?: run {
                if (Session.isDebugLogEnabled()) {
                    Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Simple GDPR platform")
                }
                SimpleGdprPlatform()
            }
            platform.apply {
                gdprApplies = explicit
                listener = flow.dismissListener
                flow.consume()
                flowTag = flow.flowTag
                this.activity = activity
                isExplicitActivity = explicitActivity
            }
            activePlatform = platform
            // Status 0 means UI is needed, so the platform itself is posted as the Runnable whose
            // run shows it. Any other value goes straight to notifyResult and from there to
            // onPlatformResult.
            val status = platform.checkStatus()
            if (status == 0) {
                TaskExecutor.instance.postOnMain(platform)
            } else {
                platform.notifyResult(status)
            }
        }
    }

    fun isPresented() = presented

    fun onPlatformResult(platform: ConsentPlatform, status: Int) {
        // Results from a platform that is no longer active are ignored, for example after
        // finishFlow has cleared it.
        if (platform != activePlatform) {
            return
        }
        // Only a platform that follows the session's activity may wait. Status 14 keeps it active
        // until attachActivity supplies a new activity, and status 12 retries show after 500 ms.
        if (!platform.isExplicitActivity) {
            when (status) {
                14 -> {
                    // Activity is destroyed
                    return
                }
                12 -> {
                    val awaitForActivity = platform.activity
                    if (awaitForActivity != null) {
                        TaskExecutor.instance.scheduleOnMain(500) {
                            // The retry is skipped if the flow has finished or the activity
                            // changed during the delay.
                            if (activePlatform == platform
                                && awaitForActivity == platform.activity
                            ) {
                                platform.show(awaitForActivity)
                            }
                        }
                        return
                    }
                }
            }
        }
        // Any other status, or any status on a pinned activity, ends the flow. The references are
        // dropped so the platform keeps no Activity or listener.
        dismissPlatformListener(platform, status)
        platform.activity = null
        platform.listener = null
    }

    private fun dismissPlatformListener(platform: ConsentPlatform, status: Int) {
        val dismissListener = platform.listener
        finishFlow(status, dismissListener)
    }

    /**
     * State is reset synchronously so a new presentFlow can start at once. Notification and
     * Session.resetConsentFlow run on a background thread.
     */
    private fun finishFlow(status: Int, listener: ConsentFlowListener?) {
        activePlatform = null
        presented = false
        TaskExecutor.instance.postOnBackground {
            presented = false

            // Map status and notify
            val mappedStatus = status
            notifyStatus(mappedStatus, listener)

            Session.resetConsentFlow()
        }
    }

    /**
     * The status is logged even without a listener. The listener is called on the main thread, and
     * dispatchDismiss catches and logs anything it throws.
     */
    private fun notifyStatus(status: Int, listener: ConsentFlowListener?) {
        if (Session.isDebugLogEnabled()) {
            val message = when (status) {
                3 -> "obtained"
                4 -> "not required"
                5 -> "unavailable"
                12 -> "failed without UI Context"
                13 -> "failed due to another dialog already shown"
                else -> "failed internal"
            }
            Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Status: $message")
        }

        if (listener == null) return
        TaskExecutor.instance.postOnMain {
            dispatchDismiss(listener, status)
        }
    }

    internal fun getPlatform() = activePlatform

    private fun dispatchDismiss(listener: ConsentFlowListener, status: Int) {
        try {
            listener.onDismiss(status)
        } catch (e: Throwable) {
            Log.e("CAS.AI", "Consent Flow on dismiss listener error: ${e.javaClass.name}", e)
        }
    }

}
