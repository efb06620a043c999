/*
 * A facade that routes debug, info and error logging to Timber extension calls. logInfo forwards
 * to the verbose-level call.
 */
package com.valvorix.common.common_utils.logger

import timber.log.Timber

object Logger {
    fun logDebug(message: String) {
        Timber.logDebug(message)
    }

    fun logInfo(message: String) {
        Timber.logVerbose(message)
    }

    fun logError(error: Throwable) {
        Timber.logThrowable(error)
    }

    fun logErrorWithMessage(error: Throwable, message: String) {
        Timber.logThrowableWithMessage(error, message)
    }
}
