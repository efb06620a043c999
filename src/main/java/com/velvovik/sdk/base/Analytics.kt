/*
 * Groups the analytics callback type under one object, through which a host receives events.
 */
package com.velvovik.sdk.base

import android.os.Bundle

/**
 * The SDK's analytics hook.
 */
object Analytics {

    /**
     * Receives one named event with its parameters, for the host's analytics service.
     */
    interface EventTracker {
        fun logEvent(eventName: String, content: Bundle)
    }
}
