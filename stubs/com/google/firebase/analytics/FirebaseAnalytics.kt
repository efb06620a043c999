/*
 * Stand-in, not library code: Firebase Analytics cannot report from here, so each logged event
 * goes to the device log (tag FirebaseAnalytics) instead.
 */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "$name $params")
    }

    internal companion object {
        private const val TAG = "FirebaseAnalytics"
        val instance = FirebaseAnalytics()
    }
}
