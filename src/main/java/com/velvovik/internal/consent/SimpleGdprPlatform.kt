/*
 * checkStatus decides whether the form is needed, show presents it, and answer stores the choice,
 * clears gdprApplies and reports 3. Clearing gdprApplies is what lets a later checkStatus skip the
 * form.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.widget.Button
import com.velvovik.sdk.android.R

/**
 * The SDK's own simple GDPR consent form, used when the UMP form is not. It asks once: the
 * user's answer is kept in the consent preferences, and a later automatic flow reports it
 * as obtained (3) without showing the form again. Either answer ends the flow as obtained.
 */
internal class SimpleGdprPlatform : ConsentPlatform() {

    override fun checkStatus(): Int {
        // 3 is returned only when gdprApplies is false and an answer is stored. While gdprApplies
        // is true, the form shows even if an answer exists.
        return if (!gdprApplies && ConsentPreferences.hasSimpleConsent()) 3 else 0
    }

    override fun show(activity: Activity) {
        // A destroyed activity cannot host a dialog, so the flow ends at once with result 14 and
        // no form.
        if (activity.isDestroyed) {
            notifyResult(14)
            return
        }
        val dialog = ConsentDialogFactory.createDialog(activity)
        dialog.findViewById<Button>(R.id.consent_accept)?.setOnClickListener {
            answer(true)
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.consent_decline)?.setOnClickListener {
            answer(false)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun answer(accepted: Boolean) {
        ConsentPreferences.setSimpleConsent(accepted)
        gdprApplies = false
        notifyResult(3)
    }
}
