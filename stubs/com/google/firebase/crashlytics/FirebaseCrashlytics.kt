/*
 * Stand-in, not library code: Crashlytics cannot upload from here, so each recorded non-fatal
 * exception goes to the device log (tag FirebaseCrashlytics) instead.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Non-fatal exception", throwable)
    }

    internal companion object {
        private const val TAG = "FirebaseCrashlytics"
        val instance = FirebaseCrashlytics()
    }
}
