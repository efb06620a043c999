package com.velvovik.sdk.base.c

import android.content.Context
import android.net.ConnectivityManager
import com.velvovik.internal.services.Session
import com.velvovik.sdk.base.TaskExecutor

/**
 * The SDK's shrunk helper the bidding adapters call: whether the device is online ([c]) and a
 * post of work to the SDK's background thread ([g]).
 */
object a {

    /** Whether a network connection is up; true when the SDK has no context to ask with. */
    @Suppress("DEPRECATION")
    fun c(): Boolean {
        val context = runCatching { Session.getContextService() }.getOrNull()?.getContextOrNull()
            ?: return true
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Runs the action on the SDK's background thread. */
    fun g(action: () -> Unit) {
        TaskExecutor.instance.postOnBackground(Runnable { action() })
    }
}
