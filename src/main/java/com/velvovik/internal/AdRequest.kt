package com.velvovik.internal

/**
 * A part of the SDK that acts for the publisher's requests and names itself in the log.
 */
internal interface AdRequest {
    fun getName(): String = typeName

    /** The name by the ad type the part acts for; each part gives this or getName. */
    val typeName: String
        get() = getName()
}
