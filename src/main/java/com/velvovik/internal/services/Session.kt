package com.velvovik.internal.services

import android.util.Log
import com.velvovik.mediation.ContextService

/**
 * The mediation SDK's session: the state the SDK's parts share for the life of the process. The
 * SDK is enabled unless turned off; test mode lets errors on the SDK's handlers escape instead of
 * only being reported. The context service comes from the manager builder that starts the SDK.
 */
internal object Session {

    private var enabled = true
    private var testMode = false
    private val errorReporter = ErrorReporter()
    private var contextService: ContextService? = null

    fun get(): Session = this

    fun isEnabled(): Boolean = enabled

    fun isTestMode(): Boolean = testMode

    fun getErrorReporter(): ErrorReporter = errorReporter

    fun setContextService(service: ContextService) {
        contextService = service
    }

    fun getContextService(): ContextService =
        contextService ?: throw IllegalStateException("The SDK is not initialized: no context service")

    /**
     * Collects the runtime errors caught on the SDK's threads, each with the name of the thread
     * kind it came from.
     */
    class ErrorReporter {
        fun appendRuntimeError(error: Throwable, source: String) {
            Log.println(Log.WARN, "CAS.AI", "Runtime error on $source thread: ${error.javaClass.name}: ${error.message}")
        }
    }
}
