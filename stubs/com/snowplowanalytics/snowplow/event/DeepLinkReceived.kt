/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.event

/** A deep link the app was opened with, and the referrer it came with. */
class DeepLinkReceived(val url: String) : Event {
    var referrer: String? = null
        private set

    fun referrer(referrer: String?) = apply { this.referrer = referrer }
}
