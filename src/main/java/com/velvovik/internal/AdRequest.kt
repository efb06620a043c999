/*
 * getName is the only abstract member. typeName has a body in the interface, so implementers
 * compile without defining it.
 */
package com.velvovik.internal

/**
 * A part of the SDK that acts for the publisher's requests and names itself in the log.
 */
internal interface AdRequest {
    fun getName(): String

    /** The name by the ad type the part acts for: its name unless the part gives its own. */
    val typeName: String
        get() = getName()
}
