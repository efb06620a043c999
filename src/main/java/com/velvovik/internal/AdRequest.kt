package com.velvovik.internal

/**
 * A part of the SDK that acts for the publisher's requests and names itself in the log.
 */
internal interface AdRequest {
    fun getName(): String
}
