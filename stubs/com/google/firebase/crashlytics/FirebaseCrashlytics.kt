/*
 * Stand-in, not library code: Crashlytics cannot upload from here. Recorded non-fatal exceptions
 * are kept in memory in the order they were recorded.
 */
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    private val exceptions = mutableListOf<Throwable>()

    fun recordException(throwable: Throwable) {
        synchronized(exceptions) { exceptions.add(throwable) }
    }

    fun recordedExceptions(): List<Throwable> = synchronized(exceptions) { exceptions.toList() }

    internal companion object {
        val instance = FirebaseCrashlytics()
    }
}
