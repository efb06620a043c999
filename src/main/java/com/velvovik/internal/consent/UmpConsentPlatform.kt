/*
 * Runs the Google User Messaging Platform flow for ConsentManager. show reuses a loaded form or
 * requests a consent info update. On success, the status decides between reporting 4, 5 or 3 and
 * loading the form, and a successful load shows the form on the current activity. Dismissal
 * rechecks the status and either reports 3 or re-enters onConsentInfoUpdateSuccess, so the form
 * may load again. Errors go through handleError, which allows a retry only for codes 2 and 4 on a
 * non-explicit activity.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.content.Context
import android.util.Log
import com.velvovik.internal.services.Session
import com.cleversolutions.ads.android.AdsSettings
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

internal class UmpConsentPlatform(context: Context) : ConsentPlatform(),
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentForm.OnConsentFormDismissedListener
{

    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)
    private var consentForm: ConsentForm? = null
    // Limits the info update retry to one per show call; show resets it first.
    private var infoUpdateRetried = false

    override fun show(activity: Activity) {
        infoUpdateRetried = false
        consentForm?.let { form ->
            showForm(form, activity)
        } ?: requestConsentInfo(activity)
    }

    // Returns 3 or 4 only when gdprApplies is false and UMP already holds an obtained or
    // not-required status. Otherwise it returns 0, which makes ConsentManager post run to show the
    // form.
    override fun checkStatus(): Int {
        val status = consentInformation.consentStatus
        return if (!gdprApplies
            && (status == ConsentInformation.ConsentStatus.OBTAINED
                || status == ConsentInformation.ConsentStatus.NOT_REQUIRED)
        ) {
            if (status == ConsentInformation.ConsentStatus.OBTAINED) {
                3
            } else {
                4
            }
        } else {
            0
        }
    }

    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            // This message ends handling without a result, which leaves the platform active.
            if (formError.message == "Activity is destroyed.") return
            Log.println(Log.ERROR, "CAS.AI", "Consent Flow: Dismissed with error: ${formError.message}")
        }

        // Clearing gdprApplies makes later passes report obtained instead of loading the form
        // again.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            gdprApplies = false
            notifyResult(3)
        } else {
            onConsentInfoUpdateSuccess()
        }
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        if (handleError(formError)) {
            // Retryable load errors restart from onConsentInfoUpdateSuccess, which loads the form
            // again.
            onConsentInfoUpdateSuccess()
        }
    }

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        consentForm = form
        // Uses whichever activity is attached when loading finishes; a null activity ends with 12.
        showForm(form, activity)
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        if (handleError(formError)) {
            // The request is retried once per show, only while an Activity is still attached.
            if (infoUpdateRetried) {
                notifyResult(10)
            } else {
                infoUpdateRetried = true
                activity?.let { requestConsentInfo(it) }
            }
        }
    }

    // Not required is checked before form availability. With gdprApplies true, an obtained status
    // still loads the form.
    override fun onConsentInfoUpdateSuccess() {
        val status = consentInformation.consentStatus
        if (status == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            notifyResult(4)
            return
        }
        if (!consentInformation.isConsentFormAvailable) {
            notifyResult(5)
            return
        }
        if (!gdprApplies && status == ConsentInformation.ConsentStatus.OBTAINED) {
            notifyResult(3)
            return
        }
        // Loads with the session context; the result arrives at onConsentFormLoadSuccess or
        // onConsentFormLoadFailure.
        UserMessagingPlatform.loadConsentForm(
            Session.getContextService().context,
            this, this
        )
    }

    private fun requestConsentInfo(activity: Activity) {
        var requestBuilder = ConsentRequestParameters.Builder()
        requestBuilder = requestBuilder.setTagForUnderAgeOfConsent(
            Session.remoteData.getTagForUnderAge() == 1
        )

        // Debug settings for forced testing and test devices
        val testDeviceIds = AdsSettings.getTestDeviceIds()
        // Debug settings with EEA geography are added in test mode or when test device ids exist;
        // forced testing is on only in test mode.
        val debugSettings = if (Session.isTestMode() || testDeviceIds.isNotEmpty()) {
            val builder = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .setForceTesting(Session.isTestMode())

            testDeviceIds.forEach { deviceId ->
                builder.addTestDeviceHashedId(deviceId)
            }
            builder.build()
        } else {
            null
        }
        val params = requestBuilder.setConsentDebugSettings(debugSettings).build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            this,
            this
        )
    }

    private fun showForm(form: ConsentForm, activity: Activity?) {
        if (activity == null) {
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Required Activity context to shown")
            }
            notifyResult(12)
            return
        } else if (activity.window == null) {
            if (Session.isDebugLogEnabled()) {
                Log.println(
                    Log.DEBUG, "CAS.AI",
                    "Consent Flow: Cannot be shown on Activity with null windows"
                )
            }
            notifyResult(12)
            return
        }

        if (activity.isDestroyed) {
            notifyResult(14)
            return
        }

        // Cleared before showing, so a later show requests fresh consent info instead of reusing a
        // form that was already shown.
        consentForm = null
        form.show(activity, this)
    }

    private fun handleError(formError: FormError): Boolean {
        val message = formError.message
        Log.println(Log.ERROR, "CAS.AI", "Consent Flow: $message")
        // Error codes 2 and 4 may be retried
        if (isExplicitActivity
            || formError.errorCode != 2
            && formError.errorCode != 4) {
            notifyResult(10)
            return false
        }
        return true
    }
}
