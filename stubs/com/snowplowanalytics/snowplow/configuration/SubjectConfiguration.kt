/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.configuration

/** Who the events are about. */
class SubjectConfiguration : Configuration {
    var userId: String? = null
        private set

    fun userId(userId: String?) = apply { this.userId = userId }
}
