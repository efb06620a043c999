package com.valvorix.common.common_utils.logger

import timber.log.Timber

/**
 * Forwards each call to Timber with the message and error unchanged.
 */
object Logger {
    fun logDebug(message: String) {
        Timber.a(message)
    }

    fun logInfo(message: String) {
        Timber.b(message)
    }

    fun logError(error: Throwable) {
        Timber.c(error)
    }

    fun logErrorWithMessage(error: Throwable, message: String) {
        Timber.d(error, message)
    }
}
