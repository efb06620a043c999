/*
 * Sends analytics events to Firebase Analytics. It looks up getInstance and logEvent by reflection
 * once, during construction, and invokes the cached method for each event. Construction throws if
 * either lookup fails.
 */
package com.velvovik.internal.impl

import android.content.Context
import android.os.Bundle
import com.velvovik.sdk.base.Analytics
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseEventTracker(context: Context) : Analytics.EventTracker {

    private val firebaseInstance: Any = FirebaseAnalytics::class.java.getMethod(
        "getInstance",
        Context::class.java
    ).invoke(null, context)!!

    private val logEventMethod = FirebaseAnalytics::class.java.getMethod(
        "logEvent", String::class.java, Bundle::class.java
    )

    override fun logEvent(eventName: String, content: Bundle) {
        logEventMethod.invoke(firebaseInstance, eventName, content)
    }
}
