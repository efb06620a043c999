/*
 * Stand-in, not library code: Firebase Analytics cannot report from here. Events are kept in
 * memory in the order they were logged, so a run can read what the app reported.
 */
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {

    private val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    fun loggedEvents(): List<Pair<String, Bundle?>> = synchronized(events) { events.toList() }

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
