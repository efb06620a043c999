package com.velvovik.sdk.base.c

import com.velvovik.internal.services.Session
import com.velvovik.sdk.base.TaskExecutor

/**
 * The SDK's shrunk helper the bidding adapters call: whether the device is online ([c]) and a
 * post of work to the SDK's background thread ([g]).
 */
object a {

    /** Whether a network connection is up; true when the SDK has no context to ask with. */
    fun c(): Boolean = Session.connectivity().isConnected()

    /** Runs the action on the SDK's background thread. */
    fun g(action: () -> Unit) {
        TaskExecutor.instance.postOnBackground(Runnable { action() })
    }
}
