package com.velvovik.sdk.base

import android.content.Context
import android.net.ConnectivityManager
import com.velvovik.internal.services.Session

/**
 * The SDK's device helper under its shrunk name, as the network adapters call it through its one
 * instance a: whether the device has a network connection now, and running an adapter's work on
 * the SDK's background handler (SDK callbacks arrive on any thread).
 */
@Suppress("ClassName", "DEPRECATION")
internal object c {

    val a: c
        get() = this

    /** True when the device has a connected network. */
    fun c(): Boolean {
        val manager = Session.getContextService().getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** Posts action to the SDK's background handler. */
    fun g(action: Runnable) {
        TaskExecutor.instance.postOnBackground(action)
    }
}
