/*
 * No separator is added between the parts, so name "Main" and message ": loaded" print as "Main:
 * loaded".
 */
package com.velvovik.internal.bidding

import android.util.Log

/**
 * One log line of a bidding or waterfall pass: the manager's name, then the message, at the given
 * log priority under tag.
 */
internal object BiddingLog {
    fun log(name: String, message: String, priority: Int, tag: String) {
        Log.println(priority, tag, name + message)
    }
}
