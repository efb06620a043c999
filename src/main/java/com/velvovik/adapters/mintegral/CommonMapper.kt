/*
 * Classifies a Mintegral failure only by keywords in its message text.
 */
package com.velvovik.adapters.mintegral

import com.velvovik.internal.AdErrorUtils

/**
 * Maps a failure message of the Mintegral SDK to the mediation's load error code (3 no fill,
 * 2 network connection error, 0 internal error) and the message to report.
 */
internal object CommonMapper {

    fun parseError(message: String?): Pair<Int, String> {
        val text = message?.lowercase().orEmpty()
        // Branches are tested from top to bottom, so "empty network response" contains "empty" and
        // yields 3 before the network check is reached.
        val code = when {
            text.isEmpty() -> 0
            "no ad" in text || "no bid" in text || "no fill" in text || "empty" in text -> 3
            "network" in text || "connection" in text -> 2
            else -> 0
        }
        // A null or empty message takes the code's standard text: null gives (0, "Internal
        // error").
        return Pair(code, if (message.isNullOrEmpty()) AdErrorUtils.getErrorMessage(code) else message)
    }
}
