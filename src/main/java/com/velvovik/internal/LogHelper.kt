package com.velvovik.internal

import android.util.Log

/**
 * Writes the SDK's error lines to the log.
 */
internal object LogHelper {

    /**
     * Logs message with the error under the SDK's tag; source names the part that failed and
     * suffix is put after the message.
     */
    fun logError(source: Any?, message: String, suffix: String, error: Throwable) {
        Log.println(Log.WARN, "CAS.AI", message + error.javaClass.name + suffix)
    }
}
